/*
 * Runs the screen where the user enters a crypto address and an optional destination tag, acting
 * as the view that an injected presenter drives. The presenter calls the View methods to fill the
 * fields, toggle controls and raise warnings. User actions go through helper listener objects that
 * are given this fragment. All four dialogs are built once in onCreate and reused, and each show
 * call only sets its message first. The presenter must already be injected when onCreate runs,
 * because the tag dialog texts, the tag hint and the address hint are all read from its currency.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.transition.TransitionManager
import app.activity.hideKeyboard
import app.res.bindClick
import app.shimmer.afterTextChanged
import app.shimmer.beforeTextChanged
import app.shimmer.setTextAndSelectEnd
import app.shimmer.setVisible
import app.shimmer.visible
import app.spans.format
import app.wand.inputlayout.WandInputLayout
import app.ui.text.makeUnderlinesClickable

import common.ui.dialogs.alert.AlertDialogManager

import com.obdavex.BaseActivity
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.clipboard.Clipboard
import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.blockchain.AddressMultipleCurrencyMatchWarning
import com.obdavex.model.blockchain.DeprecatedAddressWarning
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressContract
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressPresenterContract
import com.obdavex.presenters.currency.getCurrencyName
import com.obdavex.setCloseNavigation
import com.obdavex.utils.cryptotag.CryptoTagResolver
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.text.MoneyFormatter

import javax.inject.Inject

import kotlinx.android.synthetic.main.crypto_transfer_address_fragment.*

class CryptoTransferAddressFragment : BaseFragment(), CryptoTransferAddressContract.View {

    // Supplies the currency that picks every tag label and the address hint, and receives the
    // submit through onBackPressed.
    @Inject
    lateinit var presenter: CryptoTransferAddressPresenterContract

    @Inject
    lateinit var cryptoAddressFieldHelper: MoneyFormatter
    @Inject
    lateinit var resourceProvider: Clipboard

    // These are assigned only in onCreate, so a presenter call that shows a dialog before onCreate
    // would fail on an uninitialized lateinit.
    private lateinit var optionalDestTagWarningDialog: AlertDialogManager
    private lateinit var deprecatedAddressWarningDialog: AlertDialogManager
    private lateinit var addressMultipleMatchWarningDialog: AlertDialogManager
    private lateinit var simpleTextDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the done item never appears.
        setHasOptionsMenu(true)

        // Not cancelable, so the user must pick a button. The string tag names the dialog in the
        // fragment manager, and its message is filled in per warning by
        // showMultipleCurrencyWarning.
        addressMultipleMatchWarningDialog = AlertDialogManager(fragmentManager, "multiple-match-dialog")
                .setTitle(getText(R.string.send_crypto_check_address_dialog_title))
                .setPositiveButton(
                        getText(R.string.send_crypto_check_address_dialog_button_positive),
                        ConfirmClickListener(this))
                .setNegativeButton(
                        getText(R.string.send_crypto_check_address_dialog_button_negative),
                        CursorToEndClickListener(this))
                .setCancelable(false)

        // Has only a positive button and no message yet, because showDeprecatedAddressWarning
        // formats one with the currency code before each show.
        deprecatedAddressWarningDialog = AlertDialogManager(fragmentManager, "deprecated-address-dialog")
                .setTitle(getText(R.string.send_crypto_obsolete_address_format_dialog_title))
                .setPositiveButton(
                        getText(R.string.send_crypto_obsolete_address_format_dialog_button_positive),
                        SecondaryClickListener(this))
                .setCancelable(false)

        // Title and message are resolved once here from the presenter's currency, so a later
        // change of currency does not update them. The negative button is given no listener.
        optionalDestTagWarningDialog = AlertDialogManager(fragmentManager, "optional-tag-dialog")
                .setTitle(getText(CryptoTagResolver.resolve(presenter.getCurrency()).sendCryptoOptionalTagDialogTitleResId))
                .setMessage(getText(CryptoTagResolver.resolve(presenter.getCurrency()).sendCryptoOptionalTagDialogMessageResId))
                .setNegativeButton(getText(R.string.send_crypto_without_dest_tag_dialog_button_negative))
                .setNeutralButton(
                        getText(R.string.send_crypto_without_dest_tag_dialog_button_neutral),
                        DestinationTagClickListener(this))
                .setPositiveButton(
                        getText(R.string.send_crypto_without_dest_tag_dialog_button_positive),
                        TertiaryClickListener(this))
                .setCancelable(true)

        // Title and message are replaced on each showDialogMessage call.
        simpleTextDialog = AlertDialogManager(fragmentManager, "simple-text-dialog")
                .setPositiveButton(getText(android.R.string.ok))
                .setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.crypto_transfer_address_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close navigation is applied only when the host is a BaseActivity, and other hosts keep
        // their own navigation.
        activity?.let {
            if (it is BaseActivity) {
                it.setCloseNavigation()
            }
        }
        // These setups use the synthetic view accessors, which resolve only once onCreateView has
        // returned the inflated layout.
        setupAddressField()
        setupDestinationTagField()
        setupButtons()
    }

    // The menu may be created after the presenter has already called setPasteVisible. doneEnabled
    // remembers the requested state so that onCreateOptionsMenu can apply it, while doneMenuItem
    // stays null until then.
    private var doneMenuItem: MenuItem? = null
    private var doneEnabled = false

    // Hides the keyboard, then hands the submit to the presenter through onBackPressed. It is
    // internal so the helper listeners can call it.
    internal fun onSubmitRequested() {
        activity?.hideKeyboard()
        presenter.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(getString(R.string.send_crypto_title))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.done_button_menu, menu)
        val item = menu.findItem(R.id.done)
        // Applies any state stored earlier by setPasteVisible, and it is false if that was never
        // called.
        item.isEnabled = doneEnabled
        doneMenuItem = item
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                onSubmitRequested()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    private fun setupButtons() {
        bindClick(btnScanQrCode, NextClickLambda(this))
        bindClick(btnPasteAddress, SubmitClickLambda(this))
    }

    private fun setupAddressField() {
        etCryptoAddress.apply {
            // Turning off horizontal scrolling with an unlimited line count lets a long address
            // wrap over as many lines as needed instead of scrolling sideways.
            setHorizontallyScrolling(false)
            maxLines = Integer.MAX_VALUE
            setOnEditorActionListener(DoneActionHandler(DestinationTagFocusLambda(this@CryptoTransferAddressFragment)))
            afterTextChanged(EditableChangedLambda(this@CryptoTransferAddressFragment))
            beforeTextChanged(CryptoAddressTextChangedLambda(this@CryptoTransferAddressFragment))
        }
    }

    private fun setupDestinationTagField() {
        destinationTagActionLayout.apply {
            setOnActionClickListener(ValidationLambda(this@CryptoTransferAddressFragment))
            // The label resource comes from CryptoTagResolver for the presenter's currency, so the
            // hint wording follows that currency.
            hint = getText(CryptoTagResolver.resolve(presenter.getCurrency()).sendCryptoLabelTagResId)
        }

        etDestinationTag.apply {
            setOnEditorActionListener(DoneActionHandler(RetryLambda(this@CryptoTransferAddressFragment)))
            // Set here and cleared in onDestroyView.
            onFocusChangeListener = PasteFocusChangeListener(this@CryptoTransferAddressFragment)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the listener, which was given this fragment, no longer hangs off
        // the view once the view is torn down.
        etDestinationTag.onFocusChangeListener = null
        super.onDestroyView()
    }

    // With no federation address, the field shows the raw address and the resolved line is hidden.
    // Otherwise the field shows the federation address and the resolved line shows the raw one,
    // visible only when it is non-empty. For example, a federation address paired with an empty
    // raw address keeps the resolved line hidden.
    override fun showAddress(address: CryptoAddress) {
        val tvResolvedAddressParent = resolvedCryptoAddressLayout.parent as ViewGroup

        // The tag is written first in both branches.
        etDestinationTag.setTextAndSelectEnd(address?.destinationTag)
        if (address?.federationAddress.isNullOrEmpty()) {
            etCryptoAddress.setTextAndSelectEnd(address?.address)
            tvResolvedCryptoAddress.setText(null)
            // Starting the delayed transition before the visibility change animates the show or
            // hide inside the parent layout.
            TransitionManager.beginDelayedTransition(tvResolvedAddressParent)
            resolvedCryptoAddressLayout.setVisible(false)
        } else {
            etCryptoAddress.setTextAndSelectEnd(address?.federationAddress)
            tvResolvedCryptoAddress.setText(address?.address)
            TransitionManager.beginDelayedTransition(tvResolvedAddressParent)
            resolvedCryptoAddressLayout.setVisible(!address?.address.isNullOrEmpty())
        }
    }

    override fun showItems(addresses: MutableList<Any>) {
    }

    override fun hideKeyboard() {
        // Sets the tag field's bottom text to the currency's can-not-be-changed message in NORMAL
        // state, and it does not touch the soft keyboard.
        destinationTagActionLayout.setBottomTextAndState(getText(CryptoTagResolver.resolve(presenter.getCurrency()).sendCryptoTagCanNotBeChangedResId), WandInputLayout.InputState.NORMAL)
    }

    override fun isAddressValid(): Boolean {
        // Returns true only while the destination tag field has focus, and the address text is not
        // examined.
        return etDestinationTag.hasFocus()
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        btnPasteAddress.isEnabled = isEnabled
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        etDestinationTag.isEnabled = isEnabled
    }

    override fun setButtonsEnabled(isEnabled: Boolean) {
        // The federation wording is chosen only when the currency has federation addresses and
        // isEnabled is true. Otherwise the plain format is used, and both take the currency name.
        cryptoAddressLayout.hint = (getString(
                if (presenter.getCurrency().hasFederationAddress && isEnabled)
                    R.string.send_crypto_label_federation_address_format
                else
                    R.string.send_crypto_label_address_format,
                getCurrencyName(
                        presenter.getCurrency(), requireContext().resources)))
    }

    override fun showPasteHint() {
        destinationTagActionLayout.setBottomTextAndState(getText(CryptoTagResolver.resolve(presenter.getCurrency()).sendCryptoButtonPasteTagResId), WandInputLayout.InputState.NORMAL)
    }

    override fun showProgress() {
        destinationTagActionLayout.visible()
        // Showing the tag layout and switching the address field's IME action to NEXT lets the
        // keyboard action move on from the address.
        etCryptoAddress.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    override fun hideProgress() {
        // Only an ERROR state is reset, so other states are left as they are.
        if (cryptoAddressLayout.inputState == WandInputLayout.InputState.ERROR) {
            cryptoAddressLayout.resetInputState()
        }
    }

    override fun getAddress(): CryptoAddress {
        // Reads the raw field texts, so a federation address typed in the field becomes the
        // address and the resolved line is ignored. Empty fields yield empty strings, not null.
        return CryptoAddress(
                etCryptoAddress.text.toString(),
                destinationTag = etDestinationTag.text.toString())
    }

    override fun clearAddressInput() {
        // Only shows the optional tag dialog, and the field contents stay as they are.
        optionalDestTagWarningDialog.show()
    }

    override fun showDestinationTag(tag: String) {
        etDestinationTag.setTextAndSelectEnd(tag)
    }

    override fun setAddressText(text: String) {
        etCryptoAddress.setTextAndSelectEnd(text)
    }

    override fun showDialogWithAction(message: CharSequence, linkClickAction: () -> Unit) {
        // Underlined spans in the message become clickable and run linkClickAction. The view is
        // made visible here and never hidden by this class.
        stableCoinInfoMessage.apply {
            setText(message)
            makeUnderlinesClickable(linkClickAction)
            visible()
        }
    }

    override fun showDeprecatedAddressWarning(warning: DeprecatedAddressWarning, sourceCurrency: Currency) {
        // The message is rebuilt on every call because the dialog instance is reused.
        deprecatedAddressWarningDialog.setMessage(
                getString(R.string.send_crypto_obsolete_address_format_dialog_message_format, sourceCurrency.code))
        deprecatedAddressWarningDialog.show()
    }

    override fun showMultipleCurrencyWarning(warning: AddressMultipleCurrencyMatchWarning, sourceCurrency: Currency) {
        // Arguments in order are "@", the trimmed address read from the field at call time, the
        // matching currencies joined with ", " and the source currency code. For example,
        // currencies A and B give "A, B".
        addressMultipleMatchWarningDialog.setMessage(getText(R.string.send_crypto_check_address_dialog_message_format)
                .format(
                        "@",
                        getAddress().address.trim(),
                        warning.currencies.joinToString(", "),
                        sourceCurrency.code
                ))

        addressMultipleMatchWarningDialog.show()
    }

    override fun setPasteVisible(isVisible: Boolean) {
        // Updates the live item if the menu already exists and stores the state for a menu created
        // later.
        doneMenuItem?.isEnabled = isVisible
        doneEnabled = isVisible
    }

    override fun showInfoDialog(data: CryptoPaymentData) {
        // Hides the keyboard, then fills both fields from the payment data through showAddress.
        activity?.hideKeyboard()

        showAddress(data.address)
    }

    override fun showDialogMessage(title: CharSequence, message: CharSequence) {
        simpleTextDialog.setTitle(title)
        simpleTextDialog.setMessage(message)
        simpleTextDialog.show()
    }

    // Both address kinds map to the address layout, and both tag and memo map to the tag layout,
    // so a validation error for either field of a pair shows on the same layout.
    override fun getViewMapping() = ViewMapping.builder()
            .add(cryptoAddressLayout, ValidatedField.CRYPTO_ADDRESS)
            .add(cryptoAddressLayout, ValidatedField.FEDERATION_ADDRESS)
            .add(destinationTagActionLayout, ValidatedField.CRYPTO_ADDRESS_DESTINATION_TAG)
            .add(destinationTagActionLayout, ValidatedField.CRYPTO_ADDRESS_UNIQUE_MEMO)
            .build()
}
