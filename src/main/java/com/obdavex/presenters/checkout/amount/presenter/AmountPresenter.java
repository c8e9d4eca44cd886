/*
 * Drives the checkout amount screen in two modes. In INPUT it listens for the top-up currency and
 * the exchange rate. In CONFIRMATION it stops those streams and requests a fee for the entered
 * amount; the next Next click validates the amount and submits the top-up. The strategy picked in
 * initView decides whether a separate top-up currency with rate conversion applies. applyMode
 * subscribes streams that bindStreams creates, so bindStreams must run before initView. Fee, rate,
 * mode and top-up currency survive recreation as Icepick state, and results and errors go to the
 * router or the view.
 */
package com.obdavex.presenters.checkout.amount.presenter;

import android.content.Context;

import com.obdavex.analytics.tracking.Analytics;
import com.obdavex.analytics.tracking.AnalyticsTracker;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.model.accounts.AccountAmount;
import com.obdavex.model.checkout.AccountSource;
import com.obdavex.model.checkout.Fee;
import com.obdavex.model.error.ObdavexException;
import com.obdavex.model.error.checkout.CheckoutPaymentException;
import com.obdavex.model.currency.BalanceChecks;
import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.model.rates.ExchangeRate;
import com.obdavex.presenters.checkout.amount.contract.AmountContract;
import com.obdavex.presenters.checkout.amount.contract.AmountInteractor;
import com.obdavex.presenters.checkout.amount.contract.AmountRouter;
import com.obdavex.presenters.checkout.amount.contract.AmountView;
import com.obdavex.presenters.exchange.formatting.RateFormatter;
import com.obdavex.utils.AmountUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.validation.FieldValidator;
import com.obdavex.utils.validation.ValidationContext;
import com.obdavex.utils.validation.ValidationError;
import com.obdavex.utils.validation.ValidationInput;
import com.obdavex.utils.validation.ValidatorFactory;
import com.obdavex.viewmodel.AccountViewModel;
import com.obdavex.viewmodel.card.CardViewModel;

import icepick.State;

import io.reactivex.v;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AmountPresenter extends BasePresenterImpl<AmountRouter, AmountView> implements
        AmountContract {
    private Observer<String> currencyStream;
    private Observer<ExchangeRate> rateStream;
    private Observer<Fee> feeStream;
    private Observer<AccountSource> accountStream;
    private final AmountDataSource dataSource;
    private final AmountInteractor interactor;
    private AccountViewModel accountViewModel;
    /**
     * Cleared whenever INPUT is applied. submitTopUp refuses to submit until a fee has arrived
     * again.
     */
    @State Fee fee;
    @State ExchangeRate rate;
    /**
     * A restored mode is applied again by initView, which resubscribes or stops the matching
     * streams.
     */
    @State AmountView.AmountMode mode = AmountView.AmountMode.INPUT;
    private final FieldValidator validator;
    private AmountStrategy amountCalculator;
    /**
     * Null until the currency stream emits. When a restored value is non-null, initView shows it
     * at once.
     */
    @State String topUpCurrency;
    private final AnalyticsTracker analytics;
    private final RateFormatter rateFormatter;
    private final Context context;
    private final AmountRouter router;
    private String currency;

    AmountPresenter(
            AmountInteractor interactor,
            ValidatorFactory validationFactory,
            AnalyticsTracker analytics,
            RateFormatter rateFormatter,
            Context context,
            AmountDataSource dataSource,
            AmountRouter router) {
        this.interactor = interactor;
        this.analytics = analytics;
        this.rateFormatter = rateFormatter;
        this.context = context;
        this.router = router;
        this.dataSource = dataSource;

        // The validator has one rule: the AMOUNT field passes only when AmountUtils.isPositive
        // holds against zero. validateAmount runs this rule on the amount read from the view.
        ValidationContext valueContext = validationFactory.createContext(value -> AmountUtils.isPositive(value, BigDecimal.ZERO));
        this.validator = validationFactory.newBuilder()
                .add(
                        FieldType.AMOUNT,
                        valueContext
                )
                .build();
    }

    @Override protected void bindStreams(AmountView view, ObserverFactory observeFactory) {
        super.bindStreams(view, observeFactory);
        // The fee and account streams have error handlers that return a boolean. The currency and
        // rate streams have none.
        this.currencyStream = observeFactory.<String>values()
                .onNext(this::onTopUpCurrencyChanged).build();
        this.accountStream = observeFactory.<AccountSource>values().onNext(this::onAccountLoaded)
                .onError(this::onAccountError)
                .build();
        this.rateStream = observeFactory.<ExchangeRate> events().onNext(this::onRateChanged).build();
        this.feeStream = observeFactory.<Fee> values().onNext(this::onFeeChanged)
        .onError(this::onFeeError)
        .build();
    }

    @Override protected void initView(AmountView view, boolean viewRecreated) {
        super.initView(view, viewRecreated);
        // The account view model fixes both the currency and the strategy for this view. Calling
        // amountCalculator before initView would hit a null strategy.
        accountViewModel = dataSource.getAccountViewModel();
        currency = accountViewModel.getCurrency();
        amountCalculator = accountViewModel.supportsTopUpCurrency()
                ? new TopUpCurrencyStrategy()
                : new SingleCurrencyStrategy();

        amountCalculator.showCurrency();
        if (topUpCurrency != null) {
            amountCalculator.onTopUpChanged();
        }
        getView().showCard(new CardViewModel(dataSource.getCard(), context), accountViewModel);
        // Zero takes the short path in onAmountChanged, so both displayed amounts start at zero
        // whichever strategy is used.
        onAmountChanged(BigDecimal.ZERO);
        applyMode(mode);
    }

    private void subscribeInput() {
        // Disposing the fee stream drops a fee request still pending from a confirmation, so it
        // cannot land while the user edits.
        dispose(feeStream);
        clear(currencyStream);
        subscribe(currencyStream, interactor.getCurrency(accountViewModel.getAccountId()));
        interactor.reset();
        subscribe(rateStream, interactor.getRate(accountViewModel.getAccountId()));
    }

    private void disposeConfirmationStreams() {
        dispose(currencyStream);
        dispose(rateStream);
    }

    /**
     * With the single-currency strategy this returns null. With the top-up strategy a null
     * argument gives zero.
     */
    @Override public BigDecimal accountToAmount(AccountAmount dummy) {
        return amountCalculator.accountToAmount(dummy);
    }

    @Override public void resetInput() {
        applyMode(AmountView.AmountMode.INPUT);
        getView().clearInput();
        amountCalculator.reset();
    }

    @Override public void onTrackClick() {
        Analytics.trackClick(analytics, accountViewModel.getAccountId());
    }

    /**
     * INPUT resubscribes currency and rate and discards the fee. CONFIRMATION stops currency and
     * rate updates, so the rate field stays fixed while the fee is requested for it.
     */
    private void applyMode(AmountView.AmountMode mode) {
        this.mode = mode;

        switch (mode) {
            case INPUT:
                subscribeInput();
                this.fee = null;
                break;

            case CONFIRMATION:
                disposeConfirmationStreams();
                break;
        }

        getView().setMode(mode);
    }

    private void onTopUpCurrencyChanged(String topUpCurrency) {
        this.topUpCurrency = topUpCurrency;
        amountCalculator.onTopUpChanged();
    }

    private void refreshRate() {
        // With no rate, no fee is requested. The fee then stays null, and submitTopUp does nothing
        // until the screen returns to INPUT.
        if (rate != null) {
            dispose(feeStream);
            clear(feeStream);
            // the fee is delivered no sooner than 500 ms after the request
            subscribe(feeStream, v.a( interactor.getFee(dataSource.getCard(), accountViewModel.getAccountId(), rate.getId(), getView().getAmount()),
                    v.a(500L, TimeUnit.MILLISECONDS), (amount, tick)-> amount));
        }
    }

    private void onRateChanged(ExchangeRate rate) {
        this.rate = rate;
        amountCalculator.onRateChanged();
    }

    private void onFeeChanged(Fee fee) {
        this.fee = fee;
        getView().showFee(this.fee.getAmount(), this.fee.getCurrency(), topUpCurrency);
    }

    /**
     * Any fee failure returns to INPUT, which resubscribes the input streams and clears the fee.
     * It returns false, unlike the cases onAccountError handles itself.
     */
    private boolean onFeeError(Throwable error) {
        applyMode(AmountView.AmountMode.INPUT);
        return false;
    }

    @Override public void onCloseRequested() {
        router.close();
    }

    @Override public void onContinue() {
        Analytics.trackContinue(analytics, accountViewModel.getAccountId());
        router.navigateToNext();
    }

    /**
     * The first click in INPUT moves to CONFIRMATION. A click while in CONFIRMATION submits.
     */
    @Override public void onNextClicked() {
        if (mode == AmountView.AmountMode.INPUT) {
            goToConfirmation();
        } else {
            submitTopUp();
        }
    }

    private void goToConfirmation() {
        applyMode(AmountView.AmountMode.CONFIRMATION);
        refreshRate();
    }

    private void submitTopUp() {
        // Clicks are ignored while a top-up request is still running or before a fee has arrived,
        // so repeated taps do not send a second top-up.
        if (!isRunning(accountStream) && fee!= null) {
            BigDecimal validated = validateAmount();
            if (validated != null) {
                clear(accountStream);
                subscribe(accountStream, interactor.topUp(dataSource.getCard(),
                            accountViewModel.getAccountId(),
                            dataSource.getCardType(),
                            validated,
                            rate != null ? rate.getId() : null));
            }
        }
    }

    private BigDecimal validateAmount() {
        // The view's amount is both validated and returned unchanged. For example, 25 passes if
        // positive, and 0 yields errors.
        BigDecimal max = getView().getAmount();
        List<ValidationError> errors = validator.validate(new ValidationInput(FieldType.AMOUNT, max));
        if (!errors.isEmpty()) {
            // Returning null makes submitTopUp skip the request after the errors are shown.
            getErrorHandler().showErrors(errors);
            return null;
        }
        return max;
    }

    private void onAccountLoaded(AccountSource account) {
        router.showAccount(account);
    }

    private void onAmountChanged(BigDecimal amount) {
        // Zero skips the strategy, whose single-currency version would return null for the account
        // amount.
        if (AmountUtils.isEqual(amount, BigDecimal.ZERO)) {
            getView().setAmounts(BigDecimal.ZERO, BigDecimal.ZERO);
        } else {
            BigDecimal accountAmount = amountCalculator.decimalToAmount(amount);
            getView().setAmounts(amount, accountAmount);
        }
    }

    /**
     * Returns true when the error was handled here: limit errors are shown on the view, payment
     * errors go to the router, and errors that ask to close end the screen. Any other error
     * returns to INPUT and reports false.
     */
    private boolean onAccountError(Throwable e) {
        boolean errorShown = true;
        if (e instanceof LimitError) {
            showLimitError((LimitError) e);
        } else {
            if (e instanceof ObdavexException) {
                if (e instanceof CheckoutPaymentException) {
                    router.showPaymentError((CheckoutPaymentException) e);
                    return true;
                }

                if (((ObdavexException) e).shouldClose()) {
                    router.close();
                    return true;
                }
            }
            applyMode(AmountView.AmountMode.INPUT);
            errorShown = false;
        }
        return errorShown;
    }

    private void showLimitError(LimitError e) {
        LimitError error = e;
        // A limit with a positive amount gets the limit-specific display. An amount of zero falls
        // back to the generic error display.
        if (AmountUtils.isPositive(error.getAmount(), BigDecimal.ZERO)) {
            getView().showLimitError(error);
        } else {
            getView().showError(error);
        }
    }

    /**
     * Holds what differs between accounts with and without a separate top-up currency. All
     * conversions and currency labels go through it.
     */
    interface AmountStrategy {
        BigDecimal accountToAmount(AccountAmount amount);
        BigDecimal decimalToAmount(BigDecimal amount);

        void showCurrency();

        void onRateChanged();
        void onTopUpChanged();

        void reset();
    }

    /**
     * Used when the account has no top-up currency. Only the account currency is shown, rate and
     * top-up changes are ignored, and both conversions return null.
     */
    private class SingleCurrencyStrategy implements AmountStrategy {

        @Override public void showCurrency() { getView().showCurrency(currency, BalanceChecks.forCurrency(currency)); }

        @Override public void onRateChanged() { }

        @Override public void onTopUpChanged() { }

        @Override public void reset() { }

        @Override public BigDecimal accountToAmount(AccountAmount source) { return null; }

        @Override public BigDecimal decimalToAmount(BigDecimal source) { return null; }
    }

    /**
     * Shows nothing at first. Both currency labels appear once onTopUpChanged runs with a known
     * top-up currency.
     */
    private class TopUpCurrencyStrategy implements AmountStrategy {

        @Override public void showCurrency() {

        }

        @Override public void onTopUpChanged() {
            getView().showCurrency(topUpCurrency, BalanceChecks.forCurrency(topUpCurrency));
            getView().showAccountCurrency(currency, BalanceChecks.forCurrency(currency));
        }

        /**
         * Each new rate clears the input, shows the formatted rate and recomputes the account
         * amount from the view's top-up amount.
         */
        @Override public void onRateChanged() {
            getView().clearInput();
            getView().setRate(rateFormatter.format(rate, false, true));
            onAmountChanged(getView().getTopUpAmount());
        }

        @Override public void reset() {

        }

        @Override public BigDecimal accountToAmount(AccountAmount source) {
            // A null source gives zero. Otherwise the interactor converts the source amount from
            // its own currency using the current rate.
            return source == null ? BigDecimal.ZERO : interactor.convert(rate, source.getAmount(), source.getCurrency());
        }

        @Override public BigDecimal decimalToAmount(BigDecimal source) {
            // With no rate the result is null. Otherwise, for example, 10 becomes an AccountAmount
            // of 10 in the rate's currency and is converted.
            return rate == null ? null : accountToAmount(new AccountAmount(source, rate.getCurrency()));
        }
    }
}
