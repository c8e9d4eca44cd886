/*
 * Dagger factory for TopUpWithExternalCardAmountConfirmationPresenter. It stores eleven providers
 * and, on each get(), resolves every one of them and passes the results to a new presenter in
 * constructor order. Each presenter therefore receives whatever instances the providers return at
 * that moment. The inputs are the confirm arguments, an error handler, amount formatting, top-up
 * payment, rate lookup, row building, the amount-entry presenter, resources, exchange, tracking
 * and a terms presenter. create() only forwards its arguments to the constructor.
 */
package com.obdavex.presenters.checkout.amount.presenter;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.checkout.topup.TopUpPaymentUseCase;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.domain.accounts.TopUpRateProvider;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter;
import com.obdavex.presenters.checkout.amount.ConfirmationErrorHandler;
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory;
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpWithExternalCardAmountConfirmationPresenterFactory
    implements Factory<TopUpWithExternalCardAmountConfirmationPresenter> {
  /**
   * Supplies the TopUpWithExternalCardAmountConfirmArgs, which is passed first to the presenter.
   */
  private final Provider<TopUpWithExternalCardAmountConfirmArgs> viewProvider;

  private final Provider<ConfirmationErrorHandler> amountViewProvider;

  private final Provider<CommonAmountFormatter> formatterProvider;

  /**
   * TopUpWithExternalCardAmountPresenterFactory takes the same TopUpPaymentUseCase type, so the
   * two presenters share an instance only if that binding is scoped.
   */
  private final Provider<TopUpPaymentUseCase> balanceProvider;

  /**
   * TopUpRateProvider is also an input of the amount presenter factory.
   */
  private final Provider<TopUpRateProvider> accountProvider;

  private final Provider<MoneyOperationRowFactory> rowFactoryProvider;

  /**
   * CheckoutAmountEnterFactory yields this type by casting the amount-input presenter, so the
   * confirmation presenter can receive that object here.
   */
  private final Provider<CheckoutAmountEnterPresenter> sourceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The same exchange use case type is also passed to the amount presenter.
   */
  private final Provider<ExchangeWithRateUseCase> exchangeProvider;

  private final Provider<AddFundsTracker> trackerProvider;

  /**
   * Supplies the terms presenter, which is the last constructor argument.
   */
  private final Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsProvider;

  public TopUpWithExternalCardAmountConfirmationPresenterFactory(
      Provider<TopUpWithExternalCardAmountConfirmArgs> viewProvider,
      Provider<ConfirmationErrorHandler> amountViewProvider,
      Provider<CommonAmountFormatter> formatterProvider,
      Provider<TopUpPaymentUseCase> balanceProvider,
      Provider<TopUpRateProvider> accountProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<CheckoutAmountEnterPresenter> sourceProvider,
      Provider<Resources> resourcesProvider,
      Provider<ExchangeWithRateUseCase> exchangeProvider,
      Provider<AddFundsTracker> trackerProvider,
      Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsProvider) {
    this.viewProvider = viewProvider;
    this.amountViewProvider = amountViewProvider;
    this.formatterProvider = formatterProvider;
    this.balanceProvider = balanceProvider;
    this.accountProvider = accountProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.sourceProvider = sourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.exchangeProvider = exchangeProvider;
    this.trackerProvider = trackerProvider;
    this.termsProvider = termsProvider;
  }

  /**
   * All eleven providers are resolved on each call, left to right in field order. If any of them
   * throws, no presenter is built.
   */
  @Override
  public TopUpWithExternalCardAmountConfirmationPresenter get() {
    // Argument order must match the constructor's parameter order. Each argument comes from the
    // field in the same position.
    return new TopUpWithExternalCardAmountConfirmationPresenter(
        viewProvider.get(),
        amountViewProvider.get(),
        formatterProvider.get(),
        balanceProvider.get(),
        accountProvider.get(),
        rowFactoryProvider.get(),
        sourceProvider.get(),
        resourcesProvider.get(),
        exchangeProvider.get(),
        trackerProvider.get(),
        termsProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the providers are stored, not resolved.
   */
  public static TopUpWithExternalCardAmountConfirmationPresenterFactory create(
      Provider<TopUpWithExternalCardAmountConfirmArgs> viewProvider,
      Provider<ConfirmationErrorHandler> amountViewProvider,
      Provider<CommonAmountFormatter> formatterProvider,
      Provider<TopUpPaymentUseCase> balanceProvider,
      Provider<TopUpRateProvider> accountProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<CheckoutAmountEnterPresenter> sourceProvider,
      Provider<Resources> resourcesProvider,
      Provider<ExchangeWithRateUseCase> exchangeProvider,
      Provider<AddFundsTracker> trackerProvider,
      Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsProvider) {
    return new TopUpWithExternalCardAmountConfirmationPresenterFactory(
        viewProvider,
        amountViewProvider,
        formatterProvider,
        balanceProvider,
        accountProvider,
        rowFactoryProvider,
        sourceProvider,
        resourcesProvider,
        exchangeProvider,
        trackerProvider,
        termsProvider);
  }
}
