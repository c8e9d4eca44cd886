/*
 * Android fragment where the user enters card number, expiry, CVV and cardholder during checkout.
 * It reads those fields on demand and passes user actions to CardDetailsCoordinator. onViewCreated
 * wires the text watchers and key listeners. The presenter reports whether the data is complete
 * through setSubmitEnabled, which stores a saved flag and rebuilds the options menu so the save
 * item follows it. NFC reading uses two dialogs created in onCreate, and a scan result fills the
 * fields and moves focus to the next step.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoordinator
import com.obdavex.presenters.checkout.cardDetails.CheckoutCardDetailsContract
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.presenters.cards.common.CardNumberFormatWatcher
import com.obdavex.presenters.cards.common.ExpirationDateWatcher
import com.obdavex.presenters.nfc.NfcDialogs
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.text.WandTextInputLayout
import javax.inject.Inject
import common.ui.dialogs.alert.AlertDialogManager
import app.activity.hideKeyboard
import app.context.getDrawableCompat
import app.shimmer.BackspaceFocusListener
import app.spans.CallbackTextWatcher
import app.ui.text.appendFilter

class CheckoutCardDetailsFragment : BaseFragment(), CheckoutCardDetailsContract.View {

    companion object {
        /**
         * Static entry that lets code holding only the fragment run the private submit path,
         * including hiding the keyboard.
         */
        @JvmStatic
        fun submit(view: CheckoutCardDetailsFragment) {
            view.submitCardDetails()
        }
    }

    @Inject lateinit var presenter: CardDetailsCoordinator
    @Inject lateinit var dialogFactory: NfcDialogs
    @Inject lateinit var inAppPush: InAppPush

    @Inject lateinit var cardNumberValidator: CardNumberFormatWatcher
    @Inject lateinit var expiryValidator: ExpirationDateWatcher

    /**
     * Both are created once in onCreate, before any view callback can show or dismiss them;
     * closeView and onCardScanned rely on that.
     */
    private lateinit var nfcTurnOnDialog: AlertDialogManager
    private lateinit var nfcScanDialog: AlertDialogManager

    /**
     * The generated state saver saves and restores this flag. The setter invalidates the options
     * menu so onCreateOptionsMenu runs again and re-reads it for the save item.
     */
    @State var isCardDataComplete: Boolean = false
        set(value) {
            field = value
            activity?.invalidateOptionsMenu()
        }

    /* Input handling */

    override fun getViewMapping() = ViewMapping.builder().apply {
        // Each field's wrapper layout, not the EditText inside it, is mapped to the validated
        // field whose errors it shows.
        add(requireView().findViewById(ViewIds.cardNumberEditTextWrapper), ValidatedField.CARD_NUMBER)
        add(requireView().findViewById(ViewIds.expirationDateEditTextWrapper), ValidatedField.EXPIRATION_DATE)
        add(requireView().findViewById(ViewIds.cvvEditTextWrapper), ValidatedField.CVV)
        add(requireView().findViewById(ViewIds.cardHolderEditTextWrapper), ValidatedField.CARDHOLDER)
    }.build()

    /**
     * Reads the current raw text of all four inputs on every call; requireView throws before
     * onCreateView or after the view is destroyed.
     */
    override fun getCardInputData() = CardInputData(
        cardNumber = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString(),
        expiration = requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.expirationDateEditText).text.toString(),
        cvv = requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cvvEditText).text.toString(),
        cardHolder = requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cardHolderEditText).text.toString()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and neither the info nor the save item
        // appears.
        setHasOptionsMenu(true)
        nfcScanDialog = dialogFactory.createScanDialog()
        nfcTurnOnDialog = dialogFactory.createTurnOnDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.secure_link_menu, menu)
        // Save stays disabled until the presenter reports complete data through setSubmitEnabled.
        menu.findItem(R.id.save).isEnabled = isCardDataComplete
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem) = when (item.itemId) {
        // The info item goes to the presenter's scan-card handler.
        R.id.info -> {
            presenter.onScanCardClicked()
            true
        }
        R.id.save -> {
            submitCardDetails()
            true
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.checkout_card_details_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindInputListeners(savedInstanceState)
        baseActivity.setTitle(R.string.link_card_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun bindInputListeners(savedInstanceState: Bundle?) {
        // Throws when the fragment is not attached to a context.
        val context = context ?: throw IllegalArgumentException("Context should not be null here!")

        // Pixel size that CardNumberInputHandler hands to CardNumberIconUpdater as the width of
        // the trailing icon.
        val iconSize = resources.getDimensionPixelSize(R.dimen.finance_service_icon_height)

        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).apply {
            // Watchers run in the order they were added, so the format watcher sees each change
            // before the handler's watcher.
            addTextChangedListener(cardNumberValidator)
            addTextChangedListener(CallbackTextWatcher(CardNumberInputHandler(this@CheckoutCardDetailsFragment, context, iconSize)))
            // Requests a numeric keyboard without installing the digits-only key listener that
            // setInputType would add.
            setRawInputType(InputType.TYPE_CLASS_NUMBER)

            // Each backspace listener gets a neighbouring field: card number gets itself, expiry
            // gets card number and CVV gets expiry.
            setOnKeyListener(BackspaceFocusListener(requireView().findViewById(ViewIds.cardNumberEditText)))
        }

        requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.expirationDateEditText).apply {
            // The expiry validator works as an input filter, acting before characters are
            // inserted, and as a watcher, acting after each change.
            appendFilter(expiryValidator)
            addTextChangedListener(expiryValidator)
            addTextChangedListener(CallbackTextWatcher(ExpirationDateInputHandler(this@CheckoutCardDetailsFragment)))
            setRawInputType(InputType.TYPE_CLASS_NUMBER)

            setOnKeyListener(BackspaceFocusListener(requireView().findViewById(ViewIds.cardNumberEditText)))
        }

        requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cvvEditText).apply {
            setOnKeyListener(BackspaceFocusListener(requireView().findViewById(ViewIds.expirationDateEditText)))
            addTextChangedListener(CvvTextWatcher(this@CheckoutCardDetailsFragment))
            // The keyboard's done action on CVV runs CardDetailsRefreshAction through
            // DoneActionHandler.
            setOnEditorActionListener(DoneActionHandler(CardDetailsRefreshAction(this@CheckoutCardDetailsFragment)))
            setRawInputType(InputType.TYPE_CLASS_NUMBER)
        }

        requireView().findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cardHolderEditText).apply {
            // Cardholder gets only a watcher and keeps the layout's own input type and key
            // listener.
            addTextChangedListener(CardHolderTextWatcher(this@CheckoutCardDetailsFragment))
        }
    }

    /**
     * Adds the NFC scan action icon to the card number wrapper, with clicks handled by
     * CardDetailsEventHandler. Both showNfcDisabled and showNfcReady call this, so the icon
     * appears in either state.
     */
    private fun setupCardNumberInput() {
        requireView().findViewById<WandTextInputLayout>(ViewIds.cardNumberEditTextWrapper).apply {
            setActionIcon(context.getDrawableCompat(R.drawable.wand_ic_button_scan_nfc))
            actionViewEnabled = true
            setOnActionClickListener(CardDetailsEventHandler(this@CheckoutCardDetailsFragment))
        }
    }

    override fun closeView() {
        // The keyboard is hidden before any dialog appears. With NFC on, the presenter's onResume
        // runs before the scan dialog shows; with NFC off, the turn-on dialog shows instead.
        activity?.hideKeyboard()

        if (presenter.isNfcEnabled()) {
            presenter.onResume()
            nfcScanDialog.show()
        } else nfcTurnOnDialog.show()
    }

    override fun showNfcDisabled() {
        setupCardNumberInput()
    }

    override fun showNfcReady() {
        setupCardNumberInput()
    }

    override fun showCardRead() {
        inAppPush.showSuccess(getText(R.string.link_card_nfc_success_read))
    }

    override fun handleIntent(intent: Intent) {
        // Hands the intent to the presenter's NFC handler unchanged.
        presenter.handleNfcIntent(intent)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Goes through the property setter, so the save item's enabled state is refreshed at once.
        isCardDataComplete = enabled
    }

    @SuppressLint("SetTextI18n")
    override fun onCardScanned(result: CardScanResult) {
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).run {
            // The caret is put at the end of each filled field so further typing appends.
            setText(result.cardNumber)
            setSelection(length())
        }

        // A month of zero or below means no expiry was read, so the expiry field is left empty and
        // gets focus instead of CVV.
        if (result.expMonth > 0) {
            // Example: month 7 and year 2027 give "7/27"; the month is written as is and the year
            // keeps only its last two digits.
            requireView().findViewById<EditText>(ViewIds.expirationDateEditText).run {
                // Month followed by the two-digit year
                setText("${result.expMonth}/${result.expYear % 100}")
                setSelection(length())
            }
            requireView().findViewById<EditText>(ViewIds.cvvEditText).requestFocus()
        } else {
            requireView().findViewById<EditText>(ViewIds.expirationDateEditText).requestFocus()
        }

        // A null or empty cardholder leaves the field untouched, keeping anything already typed.
        if (!result.cardHolder.isNullOrEmpty()) {
            requireView().findViewById<EditText>(ViewIds.cardHolderEditText).run {
                setText(result.cardHolder)
                setSelection(length())
            }
        }
        // The scan dialog that closeView showed is dismissed only after the fields are filled.
        nfcScanDialog.dismiss()
    }

    private fun submitCardDetails() {
        // The save item and the static submit helper both end here; checking and sending the data
        // is left to the presenter's onSubmit.
        activity?.hideKeyboard()
        presenter.onSubmit()
    }

}
