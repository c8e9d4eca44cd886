/*
 * Fragment for the first transfer step, where the user enters a BTC amount in crypto and fiat
 * fields linked through TwoAmountsInput, types or scans an address, and sees fee and two-factor
 * labels. It forwards amount changes, address changes, submits and two-factor taps to the
 * presenter. The presenter sends back prefill values, scan results, amounts, fees and limit
 * errors. Fee and two-factor values can arrive before the views exist, so initViews draws both
 * labels again. Saved state covers TwoAmountsInput, the last LimitError and the ViewAnimator
 * child, and initialSetup keeps restored address text from reaching the presenter.
 */
package com.obdavex.presenters.btcTransfer.view.amount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.b.c_2;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.core.components.btc.BtcDataScanner;
import com.obdavex.core.components.btc.BtcQrKey;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.model.balance.BalanceChecks;
import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.presenters.btcTransfer.BtcTransferContract;
import com.obdavex.topbottomtextswitcherwidget.TopBottomTextSwitcher;
import com.obdavex.utils.AmountUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.text.AmountFormatter;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.AmountEditText;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BtcTransferAmountView extends BaseFragment implements BtcTransferContract.BtcTransferView {

    @BindView TopBottomTextSwitcher amountSwitcher;

    @BindView AmountEditText cryptoAmountInputView;
    @BindView AmountEditText fiatAmountInputView;
    @BindView MaterialEditText cryptoAddress;
    @BindView TextView twoFALabel;
    @BindView TextView feeLabel;
    @BindView FlatButton nextButton;
    @BindView ViewAnimator viewAnimator;
    @BindView BtcAddressScanButtonLayout scanButtonLayout;

    @State TwoAmountsInput twoAmountsInput;
    /**
     * Last error from showLimitError; applyLimitAdjustment reads its maximum, and it is kept in
     * saved state so the value survives recreation.
     */
    @State LimitError limitException;

    BtcTransferContract.BtcTransferPresenter presenter;

    BtcDataScanner btcDataScanner;
    AmountFormatter amountFormatter;
    MessageDisplayer messageDisplayer;

    /**
     * Cached so the labels can be drawn again when the views are created or a value changes; fee
     * stays null until setFee, and while it is null no fee span is built.
     */
    private BigDecimal fee;
    private BigDecimal twoFactorFee;
    private boolean twoFactorEnabled;
    /**
     * True on a fresh start and false while a recreated fragment restores its views, so restored
     * address text does not call presenter.onAddressChanged.
     */
    private boolean initialSetup;
    private c_2 limitsErrorDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initialSetup = savedInstanceState == null;
        twoAmountsInput.setEnabled(initialSetup);

        // Built once here with the limits text, an adjust button that runs applyLimitAdjustment
        // and the close text; showLimitError passes it the message through b and then calls d.
        limitsErrorDialog = new c_2(getFragmentManager(), "transfer-limits-error-dialog")
                .a(getText(R.string.limits))
                .a(getText(R.string.adjust_amount_button), (dialog, which) -> applyLimitAdjustment())
                .d(getText(R.string.close))
                .b(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.btc_transfer_enter_amount_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Brings back the ViewAnimator child stored in onSaveInstanceState, defaulting to the
            // first child.
            viewAnimator.setDisplayedChild(savedInstanceState.getInt("selected_child", 0));
        }

        // The scanner is handed to the layout before any scan action can run.
        scanButtonLayout.setBtcDataScanner(btcDataScanner);

        twoAmountsInput.setup(
                fiatAmountInputView,
                cryptoAmountInputView,
                amountSwitcher,
                (currencyFormat, amountType, amount, limit) -> {
                    if (BalanceChecks.isMax(amount)) {
                        currencyFormat.setRoundingMode(RoundingMode.UP);
                    } else {
                        currencyFormat.setRoundingMode(RoundingMode.DOWN);
                    }
                },
                () -> presenter.getMaxAmount(),
                amount -> presenter.onAmountChanged(amount)
        );

        // Pressing Enter in either amount field moves focus to the address field and consumes the
        // action.
        TextView.OnEditorActionListener btcEditorActionListener = (v, actionId, event) -> {
            cryptoAddress.requestFocus();
            return true;
        };
        cryptoAmountInputView.setOnEditorActionListener(btcEditorActionListener);
        fiatAmountInputView.setOnEditorActionListener(btcEditorActionListener);

        // The fiat field is shown only when TwoAmountsInput reports a non-empty mode.
        updateFiatVisibility();

        // Pressing Enter in the address field submits, the same as the Next button.
        cryptoAddress.setOnEditorActionListener((v, actionId, event) -> {
            submitAmount();
            return true;
        });
        cryptoAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skipped during view-state restore, when the EditText puts back its saved text
                // and fires this watcher.
                if (initialSetup) {
                    presenter.onAddressChanged();
                }
            }
        });

        nextButton.setOnClickListener(v -> submitAmount());

        // Draws values that setFee, setTwoFactorFee or setTwoFactorEnabled may have stored before
        // the views existed.
        updateFeeLabel();
        updateTwoFactorLabel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initViews when the fragment is recreated.
        outState.putInt("selected_child", viewAnimator.getDisplayedChild());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Set only after super has restored the views, so their restored text has already passed
        // the watcher while initialSetup was false.
        this.initialSetup = true;
        twoAmountsInput.setEnabled(initialSetup);
    }

    @Override
    public void prefillFields(BigDecimal cryptoAmount, String cryptoWallet) {
        if (cryptoAmount != null) {
            twoAmountsInput.setCryptoAmount(cryptoAmount);
        }

        if (cryptoWallet != null) {
            cryptoAddress.setText(cryptoWallet);
        }
    }

    @Override
    public void showScanResult(BtcQrKey btcQrKey) {
        KeyboardUtils.hide(getActivity());

        cryptoAddress.setText(btcQrKey.getAddress());

        // The crypto field changes only when the QR code carries an amount, and TwoAmountsInput is
        // then told about the new crypto amount.
        if (btcQrKey.hasAmount()) {
            cryptoAmountInputView.setAmount(AmountUtils.toAmount(btcQrKey.getAmount()));
            cryptoAmountInputView.setSelection(false);
            cryptoAmountInputView.requestFocus();

            twoAmountsInput.notifyCryptoAmountChanged();
        }
    }

    @Override
    public void showAmountExceedsMax(BigDecimal amountToSend, BigDecimal amountAvailable) {
        // The "@" markers in the string resource are filled in order, first with the requested
        // amount and then the available amount, both formatted as BTC.
        messageDisplayer.showMessage(
                getActivity(),
                SpannableUtils.format(getText(R.string.qr_code_scan_result_amount_greater_than_max_available),
                "@",
                new CharSequence[]{amountFormatter.format(amountToSend, "BTC"),
                        amountFormatter.format(amountAvailable, "BTC")})
        );
    }

    private void updateFiatVisibility() {
        ViewUtils.setVisible(
                StringUtils.isNotEmpty(twoAmountsInput.getMode()),
                new View[]{fiatAmountInputView});
    }

    private void applyLimitAdjustment() {
        // The current fee is kept and set again after the change notification, so the label shows
        // this fee even if the notification leads to another setFee call.
        BigDecimal fee = this.fee;
        // limitException is set by showLimitError, which runs before the dialog that offers this
        // action.
        BigDecimal newAmount = limitException.getMaxAmount();

        cryptoAmountInputView.setAmount(AmountUtils.toAmount(newAmount));
        cryptoAmountInputView.setSelection(false);
        cryptoAmountInputView.requestFocus();

        twoAmountsInput.notifyCryptoAmountChanged();

        setFee(fee);
    }

    @Override
    public void onAmountReset() {
        twoAmountsInput.reset();
    }

    private void submitAmount() {
        // The keyboard is hidden before submitting, whether from the Next button or from Enter in
        // the address field.
        KeyboardUtils.hide(getActivity());
        presenter.submit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.transfer_enter_amount_title);
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsListener() {
        return AnalyticsEvent::btcTransferAmountScreen;
    }

    @Override
    public ViewMapping getFieldValidators() {
        return ViewMapping.builder()
                .add(cryptoAddress, FieldType.BTC_ADDRESS)
                .add(amountSwitcher, FieldType.AMOUNT)
                .build();
    }

    @Override
    public void setFiatAmountText(String text, int currentAmountFormat) {
        twoAmountsInput.setFiatAmountText(text, currentAmountFormat);
    }

    @Override
    public void setCryptoAmountText(String text, int currentAmountFormat) {
        twoAmountsInput.setCryptoAmountText(text, currentAmountFormat);
    }

    @Override
    public BigDecimal getCryptoAmount() {
        return cryptoAmountInputView.getAmountOrZero();
    }

    @Override
    public String getCryptoAddress() {
        // Leading and trailing whitespace is trimmed from the address.
        return cryptoAddress.getText().toString().trim();
    }

    @Override
    public void showLimitError(LimitError e) {
        // Kept so the dialog's adjust action can read getMaxAmount.
        limitException = e;
        ErrorMessage errorMessage = getErrorMessageFactory().create(e);

        limitsErrorDialog.b(errorMessage.getMessage());
        limitsErrorDialog.d();
    }

    @Override
    public void setFee(BigDecimal fee) {
        this.fee = fee;
        updateFeeLabel();
    }

    @Override
    public void setTwoFactorFee(BigDecimal twoFactorFee) {
        this.twoFactorFee = twoFactorFee;
        updateTwoFactorLabel();
    }

    @Override
    public void setTwoFactorEnabled(boolean isTwoFactorEnabled) {
        twoFactorEnabled = isTwoFactorEnabled;
        updateTwoFactorLabel();
    }

    @Override
    public void setAmounts(BigDecimal totalAmountToSend, BigDecimal btcAmount) {
        // The argument order flips here: this method takes the total and then the BTC amount,
        // while TwoAmountsInput takes the BTC amount and then the total.
        twoAmountsInput.setAmounts(btcAmount, totalAmountToSend);
    }

    @Override
    public BigDecimal getTotalAmount() {
        return twoAmountsInput.getTotalAmount();
    }

    private void updateTwoFactorLabel() {
        SpannableStringBuilder twoFASpan = null;

        // No two-factor span is built when the two-factor fee is zero.
        if (!AmountUtils.isZero(twoFactorFee)) {
            // The "@" marker takes the fee formatted as BTC without trailing zeros, and a bold
            // StyleSpan is applied under the "bold" tag.
            twoFASpan = SpannableUtils.applySpan(
                    SpannableUtils.format(getText(R.string.transfer_enable_two_factor_auth_format),
                            "@",
                            new CharSequence[]{amountFormatter.format(twoFactorFee, "BTC", null, AmountFormatter.Builder.create().trailingZeros(false).build())}
                    ), "bold", new Object[]{new StyleSpan(Typeface.BOLD)});
        }

        ViewUtils.setText(twoFALabel, twoFASpan, true);

        // Runs after setText, so with two-factor off the label ends up hidden whatever text was
        // set.
        if (!twoFactorEnabled) {
            ViewUtils.hide(twoFALabel);
        }

        // Label clicks are wired to presenter.onTwoFactorClick each time the label is drawn again.
        SpannableUtils.setClickListeners(twoFALabel, new View.OnClickListener[]{v -> presenter.onTwoFactorClick()});
    }

    private void updateFeeLabel() {
        SpannableStringBuilder span = null;

        if (fee != null) {
            // Text is built as the blockchain-fee string, then ": ", then the fee formatted as
            // BTC.
            span = new SpannableStringBuilder(
                    getText(R.string.transfer_fee_blockchain_fee))
                    .append(":")
                    .append(" ")
                    .append(amountFormatter.format(fee, "BTC"));
        }

        ViewUtils.setText(feeLabel, span, true);
    }
}
