/*
 * Shows the confirmation step of a bitcoin transfer: the destination address, the arrival amount
 * and blockchain fee in BTC and fiat, a "free and instant" notice, and a countdown label, with a
 * submit button that hands off to the presenter. The presenter pushes values in through the
 * setters. Each amount setter stores its value and redraws through updateAmounts, which setUpViews
 * also calls so that values restored from @State reappear. The @State timer is paused on stop,
 * resumed on start, and cancelled on destroy or when it is replaced.
 */
package com.obdavex.presenters.btcTransfer.view.confrim;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.core.components.account.AccountInfoProvider;
import com.obdavex.core.components.timer.ConfirmTimer;
import com.obdavex.presenters.btcTransfer.BtcTransferContract;
import com.obdavex.utils.PluralUtils;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.format.AmountFormatter;
import com.obdavex.utils.format.SpannableUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.view.DoubleAmountSummaryRow;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.utils.view.AmountSummaryBinder;
import com.obdavex.utils.AmountUtils;

import icepick.State;

import java.math.BigDecimal;

public class BtcTransferConfirmView extends BaseFragment implements BtcTransferContract.ConfirmView {
    @BindView(R.id.btc_address) MaterialEditText btcAddress;
    @BindView(R.id.arrival_amount) DoubleAmountSummaryRow arrivalAmountView;
    @BindView(R.id.fee_amount) DoubleAmountSummaryRow feeAmountView;
    @BindView(R.id.tv_free_and_instant_title) TextView tvFreeAndInstantTitle;
    @BindView(R.id.tv_free_and_instant_message) TextView tvFreeAndInstantMessage;
    @BindView(R.id.timer_label) TextView timerLabel;
    @BindView(R.id.btnSubmit) FlatButton submitButton;

    /**
     * Owned by this view once passed to setTimer, and cancelled there when a new one replaces it.
     */
    @State ConfirmTimer timer;

    @State BigDecimal btcAmount;
    @State BigDecimal fee;

    @State BigDecimal fiatAmount;
    @State BigDecimal fiatFee;
    @State String fiatCurrency;

    /**
     * Read in setUpViews for the profile name, so it must be assigned before onViewCreated runs.
     */
    AccountInfoProvider component;
    BtcTransferContract.Presenter presenter;
    AmountFormatter amountFormatter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.btc_transfer_confirm_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViews(savedInstanceState);
    }

    /**
     * updateAmounts runs before the labels and listener are set, so any amounts restored from
     * state are drawn as soon as the bound rows exist.
     */
    public void setUpViews(final Bundle savedInstanceState) {
        updateAmounts();
        new AmountSummaryBinder(arrivalAmountView, feeAmountView);

        arrivalAmountView.setLabel(getText(R.string.transfer_fee_arrival_amount));
        feeAmountView.setLabel(getText(R.string.transfer_fee_blockchain_fee));

        SpannableStringBuilder builder = new SpannableStringBuilder(getText(R.string.transfer_free_and_instant_title));
        // The profile name is inserted at index 0, so the title resource text directly follows the
        // name, and any spans in the resource shift along with it.
        builder.insert(0, component.getState().getProfile().getName());
        tvFreeAndInstantTitle.setText(builder);

        submitButton.setOnClickListener(v -> onSubmitClicked());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.transfer_submit_title);
    }

    /**
     * Only hides the keyboard and delegates; the presenter does the actual submit.
     */
    private void onSubmitClicked() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.submit();
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsListener() {
        return AnalyticsEvent::btcTransferConfirmShown;
    }

    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder().build();
    }

    @Override
    public void setCryptoAmounts(final BigDecimal amount, final BigDecimal fee) {
        btcAmount = amount;
        this.fee = fee;
        updateAmounts();
    }

    @Override
    public void setFiatAmounts(final BigDecimal amount, final BigDecimal fee, final String currency) {
        fiatAmount = amount;
        fiatFee = fee;
        fiatCurrency = currency;
        updateAmounts();
    }

    /**
     * Each part is drawn only when its inputs are present, so crypto and fiat values can arrive in
     * either order and in separate calls. A part whose inputs are missing keeps its previous text.
     * The fiat lines need both a non-null amount and a non-empty currency code.
     */
    private void updateAmounts() {
        if (btcAmount != null) {
            String amount = amountFormatter.format(btcAmount, "BTC");
            arrivalAmountView.setFirstAmount(SpannableUtils.setSpans(amount, new ForegroundColorSpan(ThemeUtils.getEmphasisColor(arrivalAmountView.getContext())), new RelativeSizeSpan(1.1f)));
        }

        if (fiatAmount != null && !TextUtils.isEmpty(fiatCurrency)) {
            String converted = amountFormatter.format(fiatAmount, fiatCurrency);
            arrivalAmountView.setSecondAmount(SpannableUtils.setSpans(converted, new ForegroundColorSpan(ThemeUtils.getEmphasisColor(arrivalAmountView.getContext())), new RelativeSizeSpan(1.1f)));
        }

        // A zero fee shows the "free and instant" message instead of the arrival amount
        boolean instantAndFree = AmountUtils.isZero(fee);
        ViewUtils.setVisibility(instantAndFree ? View.VISIBLE : View.GONE, new View[]{tvFreeAndInstantTitle, tvFreeAndInstantMessage});
        // This call mirrors the one above, so only one of the notice pair and the arrival row is
        // visible; the fee row stays visible in both cases.
        ViewUtils.setVisibility(instantAndFree ? View.GONE : View.VISIBLE, new View[]{arrivalAmountView});

        if (fee != null) {
            feeAmountView.setFirstAmount(amountFormatter.format(fee, "BTC"));
        }
        if (fiatFee != null && !TextUtils.isEmpty(fiatCurrency)) {
            feeAmountView.setSecondAmount(amountFormatter.format(fiatFee, fiatCurrency));
        }
    }

    @Override
    public ConfirmTimer getTimer() {
        return timer;
    }

    @Override
    public void setTimer(final ConfirmTimer timer) {
        // The old timer is cancelled before being replaced, so only the newest one keeps running.
        if (this.timer != null) this.timer.cancel();
        this.timer = timer;

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift. For a
        // non-null timer, visibility is left to setTimeLeft.
        if (timer == null) {
            timerLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so the countdown is held while the fragment is stopped.
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (timer != null) {
            timer.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the field after cancelling makes later onStart and onStop calls skip the timer.
        timer = null;
        super.onDestroy();
    }

    @Override
    public void setTimeLeft(long millis) {
        // Rounds up to whole seconds: 1500 ms gives 2, 1 ms gives 1, and 0 or a negative value
        // gives 0, which hides the label.
        int secondsLeft = (int) Math.ceil(millis / 1000d);
        timerLabel.setVisibility(secondsLeft > 0 ? View.VISIBLE : View.INVISIBLE);
        if (secondsLeft > 0) {
            // secondsLeft is passed twice, once to pick the plural form and once as the format
            // argument. The text inside the "span" tag is drawn bold in the emphasis color.
            SpannableStringBuilder builder = SpannableUtils.setSpansForTag(
                    PluralUtils.getQuantityString(getContext(), R.plurals.fee_will_be_recalculated_in_format, secondsLeft, secondsLeft),
                    "span", new Object[]{new ForegroundColorSpan(ThemeUtils.getEmphasisTextColors(timerLabel.getContext()).getDefaultColor()), new StyleSpan(Typeface.BOLD)}
            );
            timerLabel.setText(builder);
        }
    }

    @Override
    public void setBtcAddress(final String address) {
        btcAddress.setText(address);
    }
}
