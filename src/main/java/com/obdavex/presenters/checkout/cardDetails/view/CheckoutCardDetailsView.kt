/*
 * Collects a card number, expiry date and CVV for linking a card, and moves focus through the
 * three fields as each one fills. Text watchers read validator state to update the payment network
 * icon, advance the cursor or hide the keyboard. The CVV editor action and the link button both
 * submit through the presenter, which can read the entered values through cardDetails. The
 * presenter drives the rest of the screen by calling showScanResult, the NFC label methods and
 * setCardNumberActionVisible. dialogFactory must be set before onCreate and presenter before any
 * listener fires.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.presenters.checkout.cardDetails.CardDetailsContract
import com.obdavex.presenters.checkout.cardDetails.model.CardDetailsInput
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.utils.KeyboardUtils
import com.obdavex.utils.validation.CardNumberValidator
import com.obdavex.utils.validation.ExpiryDateValidator
import com.obdavex.utils.text.SimpleTextWatcher
import com.obdavex.utils.text.SpannableUtils
import com.obdavex.utils.text.input.AutoCompleteBinder
import com.obdavex.utils.fields.FieldType
import com.obdavex.utils.view.BackspaceKeyListener
import com.obdavex.utils.view.EditTextActionLayout
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.ViewUtils

class CheckoutCardDetailsView : BaseFragment(), CardDetailsContract.CardDetailsView {

    /**
     * Used in onCreate to build nfcHelpDialog, so it must be injected before then.
     */
    lateinit var dialogFactory: DialogFactory

    lateinit var presenter: CardDetailsContract.CardDetailsPresenter

    @BindView lateinit var cardNumberEditText: EditText
    @BindView lateinit var cardNumberEditTextLayout: EditTextActionLayout
    @BindView lateinit var expDateEditText: EditText
    @BindView lateinit var cvvEditText: EditText

    @BindView lateinit var paymentNetworkImageView: ImageView
    @BindView lateinit var nfcLabel: TextView

    @BindView lateinit var securityInfoLabel: TextView
    @BindView lateinit var linkCardButton: TextView

    private lateinit var expiryValidator: ExpiryDateValidator
    private lateinit var cardNumberValidator: CardNumberValidator

    private lateinit var nfcHelpDialog: c_2

    /**
     * Built fresh from the three fields' current text on every read; nothing is trimmed or
     * validated here.
     */
    override val cardDetails: CardDetailsInput
        get() {
            val cardNumber = cardNumberEditText.text.toString()
            val expDate = expDateEditText.text.toString()
            val cvv = cvvEditText.text.toString()
            return CardDetailsInput(cardNumber, expDate, cvv)
        }

    /**
     * Ties each input field to its FieldType; the button and labels are left unmapped.
     */
    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .map(cardNumberEditText, FieldType.CARD_NUMBER)
                .map(expDateEditText, FieldType.EXPIRATION_DATE)
                .map(cvvEditText, FieldType.CVV)
                .build()
    }

    override fun getAnalyticsCallback(): Analytics.AnalyticsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcHelpDialog = dialogFactory.createNfcHelpDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.checkout_card_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFields(savedInstanceState)
    }

    fun setupFields(savedInstanceState: Bundle?) {
        cardNumberValidator = CardNumberValidator()
        // Registered before the icon watcher below, and TextView calls watchers in the order they
        // were added, so the validator has already seen the new text when that watcher reads it.
        cardNumberEditText.addTextChangedListener(cardNumberValidator)
        cardNumberEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // A positive value is used as the drawable resource for the detected network; any
                // other value clears the icon.
                val iinInfo = cardNumberValidator.getPaymentNetwork().getIconRes()
                if (iinInfo > 0) {
                    paymentNetworkImageView.setImageResource(iinInfo)
                } else {
                    paymentNetworkImageView.setImageDrawable(null)
                }

                // Move on to the expiry date once a complete number has been typed at the end of the field
                if (cardNumberValidator.isValid() &&
                        cardNumberEditText.selectionStart == cardNumberEditText.length() &&
                        cardNumberValidator.isFullLength()) {
                    // Requiring the cursor at the end keeps focus in place while digits inside a
                    // full number are edited; the cursor then goes after any existing expiry text.
                    expDateEditText.requestFocus()
                    expDateEditText.setSelection(expDateEditText.length())
                }
            }
        })
        // Sets only the input type, so the keyboard is numeric while the field's other text state
        // is left as it is.
        cardNumberEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        expiryValidator = ExpiryDateValidator()
        AutoCompleteBinder.addFilters(expDateEditText, expiryValidator)
        expDateEditText.addTextChangedListener(expiryValidator)
        expDateEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Same rule as the card number: only a complete expiry typed at its end moves
                // focus, here to the CVV with the cursor after its text.
                if (expiryValidator.isComplete() &&
                        expDateEditText.selectionStart == expDateEditText.length()) {
                    cvvEditText.requestFocus()
                    cvvEditText.setSelection(cvvEditText.length())
                }
            }
        })
        // Each later field's key listener is given the field before it: here the expiry gets the
        // card number, and below the CVV gets the expiry.
        expDateEditText.setOnKeyListener(BackspaceKeyListener(cardNumberEditText))
        expDateEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        cvvEditText.setOnKeyListener(BackspaceKeyListener(expDateEditText))
        cvvEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The expected length comes from the network detected in the card number. With a
                // length of 3, the keyboard hides when the third digit is typed at the end; a
                // length of 0 or less never hides it.
                val cvvLen = cardNumberValidator.getPaymentNetwork().getCvvLength()
                if (cvvLen > 0 && s.length == cvvLen && cvvEditText.selectionStart == cvvEditText.length()) {
                    KeyboardUtils.hideKeyboard(cvvEditText)
                }
            }
        })
        // Any editor action submits; an Enter key submits on key down only. Returning true consumes the
        // action, so its default handling never runs.
        cvvEditText.setOnEditorActionListener { v, actionId, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                submitCardDetails()
            }
            true
        }
        cvvEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        // Shares submitCardDetails with the CVV editor action, so both paths hide the keyboard
        // first.
        linkCardButton.setOnClickListener { v -> submitCardDetails() }

        cardNumberEditTextLayout.setOnActionClickListener(object : EditTextActionLayout.OnActionClickListener {
            override fun onActionClick(layout: EditTextActionLayout) {
                presenter.onCardNumberActionClicked()
            }
        })
        securityInfoLabel.setOnClickListener { v -> presenter.onSecurityInfoClicked() }
    }

    override fun handleIntent(intent: Intent) {
        presenter.handleIntent(intent)
    }

    private fun submitCardDetails() {
        // The keyboard is hidden before the presenter is told of the click.
        KeyboardUtils.hideKeyboard(activity)
        presenter.onLinkCardClicked()
    }

    @SuppressLint("SetTextI18n")
    override fun showScanResult(scanResult: CardScanResult) {
        // setText fires the card number watchers, so a full valid number can move focus to the
        // expiry before the branch below sets focus itself.
        cardNumberEditText.setText(scanResult.getCardNumber())
        cardNumberEditText.setSelection(cardNumberEditText.length())

        // A month of zero or less means the scan gave no expiry, so focus goes to the expiry field
        // for manual entry.
        if (scanResult.getExpiryMonth() > 0) {
            // Expiry is shown as month/two-digit year
            expDateEditText.setText(scanResult.getExpiryMonth().toString() + "/" + (scanResult.getExpiryYear() % 100).toString())
            expDateEditText.setSelection(expDateEditText.length())
            // Requested explicitly because the expiry watcher moves to the CVV only when it judges
            // the text complete.
            cvvEditText.requestFocus()
        } else {
            expDateEditText.requestFocus()
        }
    }

    override fun hideNfcLabel() {
        ViewUtils.hide(nfcLabel)
    }

    override fun showNfcHelpText() {
        ViewUtils.setText(nfcLabel, R.string.nfc_card_help_text, true)
    }

    override fun showNfcTurnOnPrompt() {
        ViewUtils.setText(nfcLabel, R.string.nfc_card_turn_on_adapter_text, true)

        // The help text and this prompt share nfcLabel, and only this prompt attaches a link
        // listener.
        SpannableUtils.setLinkClickListeners(
                nfcLabel,
                arrayOf(View.OnClickListener { presenter.onTurnOnNfcClicked() })
        )
    }

    override fun dismissNfcHelpDialog() {
        nfcHelpDialog.d()
    }

    override fun showNfcReadMessage() {
        // activity!! throws if the fragment is no longer attached when the presenter calls this.
        components().messageDisplayer().showInfo(activity!!, getText(R.string.nfc_card_read))
    }

    override fun setCardNumberActionVisible(visible: Boolean) {
        // Clicks on the action reach the presenter through the listener set in setupFields.
        if (visible) {
            cardNumberEditTextLayout.showAction()
        } else {
            cardNumberEditTextLayout.hideAction()
        }

    }
}
