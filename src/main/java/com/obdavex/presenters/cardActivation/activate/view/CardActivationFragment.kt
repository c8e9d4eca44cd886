/*
 * Collects a card number and expiry date for card activation, using an in-app numeric keyboard, a
 * provided expiry watcher and NFC reading driven by the presenter. Completeness changes arrive
 * through onCardDataCompleteChanged or setCardDataComplete. These store a flag and invalidate the
 * options menu, so the Done item is rebuilt as enabled or disabled. Both Done and the expiry
 * field's done action call presenter.activate(), and getCardDetails hands over the raw field text.
 * closeView chooses between the NFC scan and turn-on dialogs, and the generated state saver
 * carries the completeness flag across recreation.
 */
package com.obdavex.presenters.cardActivation.activate.view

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
import app.activity.hideKeyboard
import app.context.getDrawableCompat
import app.shimmer.BackspaceFocusListener
import app.ui.text.appendFilter
import app.ui.text.forceHideKeyboard
import common.ui.dialogs.alert.AlertDialogManager
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cardActivation.activate.CardActivationContract
import com.obdavex.presenters.cardActivation.activate.CardActivationPresenter
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.cards.common.ExpirationDateWatcher
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.presenters.keyboard.KeyboardInputListener
import com.obdavex.presenters.nfc.NfcDialogs
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.card_activation_fragment.*

class CardActivationFragment : BaseFragment(), CardActivationContract.View {

    @Inject
    lateinit var presenter: CardActivationPresenter
    @Inject
    lateinit var presenterArgs: CardActivationArgs
    @Inject
    lateinit var dialogFactory: NfcDialogs
    @Inject
    lateinit var expiryValidatorProvider: Provider<ExpirationDateWatcher>

    // Created in onViewCreated because it needs the host activity, then set as the on-screen
    // keyboard's listener.
    private lateinit var keyboardListener: KeyboardInputListener

    @Inject
    lateinit var inAppPush: InAppPush

    // Read by onCreateOptionsMenu to enable Done, and saved and restored by the state saver under
    // "CardDataComplete".
    @State
    private var cardDataComplete: Boolean = false

    private lateinit var nfcScanDialog: AlertDialogManager
    private lateinit var nfcTurnOnDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Both dialogs are built once per fragment instance, before any view exists, so closeView
        // can show them later.
        nfcScanDialog = dialogFactory.createScanDialog()
        nfcTurnOnDialog = dialogFactory.createTurnOnDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.card_activation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is detached, but by onViewCreated it is attached.
        keyboardListener = KeyboardInputListener(activity!!)

        // Input comes from the in-app numeric keyboard instead of the system one
        cardNumberEditTextLayout.forceHideKeyboard()
        expirationDateEditText.forceHideKeyboard()

        cardNumberEditTextLayout.addTextChangedListener(CardNumberTextWatcher(this))
        cardNumberEditTextLayout.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        // The same watcher object serves as the input filter and as a text watcher on the expiry
        // field.
        val expiryValidator = expiryValidatorProvider.get()
        expirationDateEditText.appendFilter(expiryValidator)
        expirationDateEditText.addTextChangedListener(expiryValidator)
        expirationDateEditText.setOnKeyListener(BackspaceFocusListener(cardNumberEditTextLayout))
        expirationDateEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        // Android calls text watchers in the order they were added, so this one runs after the
        // expiry validator's watcher.
        expirationDateEditText.addTextChangedListener(CardActivationTextWatcher(this))
        // The keyboard done action goes through submitCardData, which also hides the keyboard,
        // while the Done menu item calls presenter.activate() directly.
        expirationDateEditText.setOnEditorActionListener(DoneActionHandler { submitCardData() })

        keyboard.setCtrlLeftShown(false)
        keyboard.setListener(keyboardListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        // The menu is rebuilt on every invalidateOptionsMenu, so Done always follows the latest
        // cardDataComplete value.
        menu.findItem(R.id.done).isEnabled = cardDataComplete
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                presenter.activate()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleIntent(intent: Intent) {
        // NFC intents delivered to the host are passed to the presenter unchanged.
        presenter.handleNfcIntent(intent)
    }

    // Values are returned exactly as typed, with no trimming or validation here.
    override fun getCardDetails(): CardInputData {
        val cardNumber = cardNumberEditTextLayout.text.toString()
        val expiration = expirationDateEditText.text.toString()
        return CardInputData(cardNumber, expiration)
    }

    override fun showCardBrand(card: Card) {
        tvBin.text = card.bin
    }

    @SuppressLint("SetTextI18n")
    override fun onCardScanned(scanResult: CardScanResult) {
        cardNumberEditTextLayout.setText(scanResult.cardNumber)
        cardNumberEditTextLayout.setSelection(cardNumberEditTextLayout.length())
        // An expMonth of 0 or less means the scan gave no expiry, so focus moves to the expiry
        // field for manual entry. For example, month 7 and year 2027 give "7/27", and the month is
        // not zero-padded.
        if (scanResult.expMonth > 0) {
            expirationDateEditText.setText("${scanResult.expMonth}/${scanResult.expYear % 100}")
            expirationDateEditText.setSelection(expirationDateEditText.length())
        } else {
            expirationDateEditText.requestFocus()
        }
    }

    private fun submitCardData() {
        activity?.hideKeyboard()
        presenter.activate()
    }

    fun setCardDataComplete(complete: Boolean) {
        cardDataComplete = complete
        // If the fragment is not attached, only the flag changes, and onCreateOptionsMenu reads it
        // when the menu is next built.
        activity?.invalidateOptionsMenu()
    }

    fun isCardDataComplete(): Boolean {
        return cardDataComplete
    }

    override fun closeView() {
        activity?.hideKeyboard()
        // This method does not close the screen: with NFC on it notifies the presenter and shows
        // the scan dialog, otherwise it shows the dialog asking to turn NFC on.
        if (presenter.isNfcEnabled()) {
            presenter.onContinueClicked()
            nfcScanDialog.show()
        } else {
            nfcTurnOnDialog.show()
        }
    }

    override fun showNfcReady() {
        setupScanButton()
    }

    // Both NFC states show the same scan button, and closeView decides later which dialog appears.
    override fun showNfcDisabled() {
        setupScanButton()
    }

    override fun showCardRead() {
        inAppPush.showSuccess(getText(R.string.activate_card_nfc_success_read))
    }

    override fun onCardDataCompleteChanged(complete: Boolean) {
        setCardDataComplete(complete)
    }

    private fun setupScanButton() {
        cardNumberEditTextWrapper.setActionIcon(cardNumberEditTextWrapper.context.getDrawableCompat(R.drawable.wand_ic_button_scan_nfc))
        cardNumberEditTextWrapper.setActionVisible(true)
        // A tap on the scan icon is sent to presenter.onCloseRequested() rather than opening a
        // dialog here.
        cardNumberEditTextWrapper.setOnActionClickListener { presenter.onCloseRequested() }
    }

    // Pairs each input wrapper with its ValidatedField key for PAN and expiration date.
    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .add(cardNumberEditTextWrapper, ValidatedField.PAN)
                .add(expirationDateEditTextWrapper, ValidatedField.EXPIRATION_DATE)
                .build()
    }
}
