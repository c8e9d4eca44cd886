/*
 * Fragment screen for entering a checkout amount: it shows the source card and target account, a
 * pair of linked amount fields, a pay button and a fee label. User input flows through
 * twoAmountsInput and the button into presenter callbacks for amount changed, input switched and
 * pay clicked. The presenter pushes back amounts, errors, hints, charge details, mode and limit
 * errors. The mode field picks the button layout, and the fields marked @State are kept across
 * recreation by the companion state saver.
 */
package com.obdavex.presenters.checkout.amount.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.model.balance.BalanceChecks;
import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.presenters.btcTransfer.view.amount.TwoAmountsInput;
import com.obdavex.presenters.checkout.amount.contract.AmountContract;
import com.obdavex.presenters.checkout.amount.contract.AmountRouter;
import com.obdavex.presenters.checkout.amount.contract.AmountView.Mode;
import com.obdavex.presenters.common.accountPicker.AccountListItemView;
import com.obdavex.topbottomtextswitcherwidget.TopBottomTextSwitcher;
import com.obdavex.utils.AmountUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.fields.FieldType;
import com.obdavex.utils.text.AmountFormatter;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.AmountEditText;
import com.obdavex.utils.view.LazyView;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.viewmodel.AccountViewModel;
import com.obdavex.viewmodel.card.CardViewModel;

import icepick.State;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountView extends BaseFragment implements com.obdavex.presenters.checkout.amount.contract.AmountView {

    /**
     * Receives amount, input-switch, pay and analytics events from this view.
     */
    AmountContract presenter;

    @BindView
    ImageView ivFromPaymentSystem;
    @BindView
    TextView tvFromCardName;
    @BindView
    AccountListItemView toCardView;

    @BindView
    AmountEditText amountTop;
    @BindView
    AmountEditText amountBottom;
    @BindView
    TopBottomTextSwitcher amountSwitcher;
    AmountRouter amountHelper;

    @BindView
    TextView tvFeeLabel;
    @BindView
    FlatButton btnPay;

    /**
     * Formats the charge amount and fee shown on the pay button and fee label.
     */
    AmountFormatter moneyFormatter;

    /**
     * Starts in INPUT and is saved, so a recreated screen can come back in CONFIRMATION.
     */
    @State
    Mode mode = Mode.INPUT;

    /**
     * While this is null in CONFIRMATION mode, the pay button stays disabled.
     */
    @State
    BigDecimal chargeAmount;
    @State
    BigDecimal fee;
    @State
    String chargeAccountCurrency;

    /**
     * Kept so the adjust-amount action can still read the available amount after recreation.
     */
    @State
    LimitError limitException;
    /**
     * Amounts on this screen are formatted without a sign.
     */
    private final AmountFormatter.Builder formatOptions = AmountFormatter.Builder.create()
            .showSign(false)
            .build();

    private com.telvobex.ui.b.c_2 checkoutLimitsDialog;
    /**
     * Fee hint label that is attached to the root layout only while there is hint text, and is
     * removed in onDestroyView.
     */
    private LazyView<TextView> feeLabelRecycler;

    /**
     * Owns the top and bottom amount fields, tracks which one is active and recalculates the
     * other.
     */
    @State
    TwoAmountsInput twoAmountsInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh screen (no saved state) is flagged for update here; a restored one is flagged
        // later in onViewStateRestored.
        twoAmountsInput.setNeedsUpdate(savedInstanceState == null);

        // Built once per fragment under a fixed tag; its adjust-amount choice calls
        // applyLimitAmount.
        checkoutLimitsDialog = new com.telvobex.ui.b.c_2(getFragmentManager(), "checkout-limits-error-dialog")
                .a(getText(R.string.limits))
                .a(getText(R.string.adjust_amount_button), (dialog, which) -> applyLimitAmount())
                .d(getText(R.string.close))
                .b(true);
        feeLabelRecycler = LazyView.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.checkout_enter_amount_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the layout is inflated, because setupViews touches the amount fields and the
        // pay button.
        setupViews(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Flags the input for update on every state restore, overriding the flag set in onCreate.
        twoAmountsInput.setNeedsUpdate(true);
    }

    public void setupViews(Bundle savedInstanceState) {
        // Connects both fields and the switcher to twoAmountsInput, together with a rounding rule,
        // a change callback and a switch callback.
        twoAmountsInput.bind(amountTop, amountBottom, amountSwitcher, (formatter, topAmount, value, currency) -> {
            // Rounding depends on the value: at two decimals, 1.005 becomes 1.00 under DOWN and
            // 1.01 under UP.
            if (BalanceChecks.shouldRoundDown(value)) {
                formatter.setRoundingMode(RoundingMode.DOWN);
            } else {
                formatter.setRoundingMode(RoundingMode.UP);
            }
        }, () -> presenter.onAmountChanged(), value -> presenter.onInputSwitched(value));

        // Any keyboard action only hides the keyboard and returns true to consume the event.
        TextView.OnEditorActionListener actionListener = (v, actionId, event) -> {
            KeyboardUtils.hideKeyboard(v);
            return true;
        };
        amountBottom.setOnEditorActionListener(actionListener);
        amountTop.setOnEditorActionListener(actionListener);

        btnPay.setOnClickListener(v -> submitPayment());

        // Applies the current mode to the button, which matters when the saved mode is
        // CONFIRMATION.
        updateButtonState();
    }

    /**
     * Replaces the amount with the limit's available amount, then recalculates the paired field;
     * relies on limitException having been set by showLimitError.
     */
    private void applyLimitAmount() {
        BigDecimal limitAmount = limitException.getAvailableAmount();
        twoAmountsInput.setAmount(limitAmount);
        twoAmountsInput.recalculate();
    }

    @Override
    public void setAmountError(String errorText, int fieldType) {
        AmountEditText target = twoAmountsInput.getCurrentInput();
        // Visibility is read before the error is set, so focus moves only when the error newly
        // reveals the field.
        boolean wasHidden = !ViewUtils.isVisible(target);
        twoAmountsInput.setError(errorText, fieldType);
        // Focus the field once the error makes it show up
        if (wasHidden && ViewUtils.isVisible(target)) {
            target.requestFocus();
        }
    }

    @Override
    public void setAmountHint(String hintText, int fieldType) {
        twoAmountsInput.setHint(hintText, fieldType);
    }

    @Override
    public void clearAmounts() {
        twoAmountsInput.clear();
    }

    @Override
    public void setAmounts(BigDecimal topAmount, BigDecimal bottomAmount) {
        twoAmountsInput.setAmounts(topAmount, bottomAmount);
    }

    @Override
    public BigDecimal getAmount() {
        return twoAmountsInput.getAmount();
    }

    @Override
    public void showCardAndAccount(CardViewModel cardViewModel, AccountViewModel accountViewModel) {
        ivFromPaymentSystem.setImageResource(cardViewModel.getPaymentSystem().getIconRes());
        tvFromCardName.setText(cardViewModel.getName());
        toCardView.setAccount(accountViewModel);
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
        updateButtonState();
    }

    private void updateButtonState() {
        // INPUT shows the confirm label, enables the button and hides the fee; CONFIRMATION
        // redraws from the charge details; any other mode leaves the button unchanged.
        switch (mode) {
            case INPUT:
                btnPay.setText(R.string.checkout_amount_enter_confirm);
                btnPay.setEnabled(true);
                ViewUtils.hide(tvFeeLabel);
                break;
            case CONFIRMATION:
                updatePayButton();
                break;
            default:
                break;
        }
    }

    private void submitPayment() {
        // The keyboard is hidden before the presenter handles the payment.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.onPayClicked();
    }

    @Override
    public BigDecimal getEnteredAmount() {
        return twoAmountsInput.getEnteredAmount();
    }

    @Override
    public void showFeeHint(CharSequence feeHint) {
        // An empty or null hint removes the label; otherwise the label is attached on first use,
        // and the null check covers an attach that yields no view.
        if (TextUtils.isEmpty(feeHint)) {
            feeLabelRecycler.detach(getRootLayout());
        } else {
            TextView view = feeLabelRecycler.get();
            if (view == null) {
                feeLabelRecycler.attach(getRootLayout());
                view = feeLabelRecycler.get();
            }
            if (view != null) {
                view.setText(feeHint);
            }
        }
    }

    @Override
    public void setChargeDetails(BigDecimal chargeAmount, BigDecimal fee, String currency) {
        this.chargeAmount = chargeAmount;
        this.fee = fee;
        chargeAccountCurrency = currency;
        if (mode == Mode.CONFIRMATION) {
            updatePayButton();
        }
    }

    /**
     * The button shows the pay label plus the formatted charge, or just the label and disabled
     * when the charge is null; the fee label fills its "@" placeholders with a zero amount and the
     * fee, and is shown only for a non-null, non-zero fee.
     */
    private void updatePayButton() {
        SpannableStringBuilder text = new SpannableStringBuilder(getText(R.string.checkout_amount_enter_pay));

        if (chargeAmount != null) {
            text.append(" ").append(moneyFormatter.format(chargeAmount, chargeAccountCurrency, null, formatOptions));
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }

        btnPay.setText(text);

        if (!AmountUtils.isNullOrZero(fee)) {
            tvFeeLabel.setText(SpannableUtils.replacePlaceholders(
                    getText(R.string.checkout_fee_format),
                    "@",
                    new CharSequence[]{
                            moneyFormatter.format(BigDecimal.ZERO, chargeAccountCurrency, null, formatOptions),
                            moneyFormatter.format(fee, chargeAccountCurrency, null, formatOptions)
                    }
            ));
            ViewUtils.show(tvFeeLabel);
        } else {
            ViewUtils.hide(tvFeeLabel);
        }
    }

    @Override
    public void showLimitError(LimitError error) {
        // Stored first so that applyLimitAmount and state saving see this error; the parsed
        // message text is then passed to checkoutLimitsDialog.
        limitException = error;
        ErrorMessage errorMessage = getErrorParser().parse(limitException);
        checkoutLimitsDialog.b(errorMessage.getMessage());
        checkoutLimitsDialog.d();
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsHandler() {
        // Every analytics event is forwarded to the presenter without its payload.
        return event -> presenter.onAnalyticsEvent();
    }

    @Override
    public ViewMapping getFocusBuilder() {
        // Associates FieldType.AMOUNT with the amount switcher.
        return ViewMapping.builder()
                .put(amountSwitcher, FieldType.AMOUNT)
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the fee hint from the root layout so it does not outlive the view hierarchy.
        feeLabelRecycler.detach(getRootLayout());
    }
}
