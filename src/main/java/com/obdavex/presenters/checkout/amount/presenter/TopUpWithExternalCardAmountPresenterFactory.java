/*
 * Dagger factory for TopUpWithExternalCardAmountPresenter. It keeps eleven providers and, on each
 * get(), resolves all of them left to right and hands the results to a new presenter in
 * constructor order. The inputs are validation, top-up payment, card limits, an account view
 * model, rates, error parsing, the input arguments, a router, an ErrorHolder, exchange and
 * tracking. create() only forwards its arguments to the constructor.
 */
package com.obdavex.presenters.checkout.amount.presenter;

import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.checkout.topup.CardLimitsSource;
import com.obdavex.checkout.topup.TopUpPaymentUseCase;
import com.obdavex.domain.accounts.TopUpRateProvider;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardRouter;
import com.obdavex.presenters.checkout.amount.confirmation.ErrorHolder;
import com.obdavex.presenters.common.accounts.AccountViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpWithExternalCardAmountPresenterFactory
    implements Factory<TopUpWithExternalCardAmountPresenter> {
  private final Provider<ValidatorFactory> validatorFactoryProvider;

  /**
   * TopUpPaymentUseCase and TopUpRateProvider are also inputs of the confirmation presenter
   * factory.
   */
  private final Provider<TopUpPaymentUseCase> balanceProvider;

  private final Provider<CardLimitsSource> cardProvider;

  private final Provider<AccountViewModel> accountsProvider;

  private final Provider<TopUpRateProvider> accountProvider;

  private final Provider<ErrorParser> operationProvider;

  /**
   * This is the same input-arguments type that CheckoutAmountPresenterFactory passes to the
   * amount-input presenter.
   */
  private final Provider<TopUpWithExternalCardAmountInputArgs> stateProvider;

  /**
   * Supplies a TopUpWithExternalCardRouter, which is a different type from the
   * CheckoutAmountRouter given to the amount-input presenter.
   */
  private final Provider<TopUpWithExternalCardRouter> amountProvider;

  /**
   * CheckoutAmountStateFactory yields a new ErrorHolder on each get, so this presenter shares a
   * holder with ErrorRouter only if the binding is scoped.
   */
  private final Provider<ErrorHolder> paymentProvider;

  private final Provider<ExchangeWithRateUseCase> exchangeProvider;

  private final Provider<AddFundsTracker> trackerProvider;

  /**
   * Only assigns the providers; nothing is resolved until get().
   */
  public TopUpWithExternalCardAmountPresenterFactory(
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<TopUpPaymentUseCase> balanceProvider,
      Provider<CardLimitsSource> cardProvider,
      Provider<AccountViewModel> accountsProvider,
      Provider<TopUpRateProvider> accountProvider,
      Provider<ErrorParser> operationProvider,
      Provider<TopUpWithExternalCardAmountInputArgs> stateProvider,
      Provider<TopUpWithExternalCardRouter> amountProvider,
      Provider<ErrorHolder> paymentProvider,
      Provider<ExchangeWithRateUseCase> exchangeProvider,
      Provider<AddFundsTracker> trackerProvider) {
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.balanceProvider = balanceProvider;
    this.cardProvider = cardProvider;
    this.accountsProvider = accountsProvider;
    this.accountProvider = accountProvider;
    this.operationProvider = operationProvider;
    this.stateProvider = stateProvider;
    this.amountProvider = amountProvider;
    this.paymentProvider = paymentProvider;
    this.exchangeProvider = exchangeProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Every get() builds a fresh presenter. Nothing here caches it, so reuse depends on how the
   * binding is scoped.
   */
  @Override
  public TopUpWithExternalCardAmountPresenter get() {
    // Arguments must follow the constructor's parameter order, and each comes from the field in
    // the same position. If any provider throws, construction stops.
    return new TopUpWithExternalCardAmountPresenter(
        validatorFactoryProvider.get(),
        balanceProvider.get(),
        cardProvider.get(),
        accountsProvider.get(),
        accountProvider.get(),
        operationProvider.get(),
        stateProvider.get(),
        amountProvider.get(),
        paymentProvider.get(),
        exchangeProvider.get(),
        trackerProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static TopUpWithExternalCardAmountPresenterFactory create(
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<TopUpPaymentUseCase> balanceProvider,
      Provider<CardLimitsSource> cardProvider,
      Provider<AccountViewModel> accountsProvider,
      Provider<TopUpRateProvider> accountProvider,
      Provider<ErrorParser> operationProvider,
      Provider<TopUpWithExternalCardAmountInputArgs> stateProvider,
      Provider<TopUpWithExternalCardRouter> amountProvider,
      Provider<ErrorHolder> paymentProvider,
      Provider<ExchangeWithRateUseCase> exchangeProvider,
      Provider<AddFundsTracker> trackerProvider) {
    return new TopUpWithExternalCardAmountPresenterFactory(
        validatorFactoryProvider,
        balanceProvider,
        cardProvider,
        accountsProvider,
        accountProvider,
        operationProvider,
        stateProvider,
        amountProvider,
        paymentProvider,
        exchangeProvider,
        trackerProvider);
  }
}
