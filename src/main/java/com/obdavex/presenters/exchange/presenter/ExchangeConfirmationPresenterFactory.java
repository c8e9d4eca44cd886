/*
 * Assembles an ExchangeConfirmationPresenter from thirteen providers, all resolved on each get
 * call in constructor-argument order. Nothing is cached, so each call yields a new presenter, and
 * whether two presenters share a dependency depends only on that binding's scope. The static
 * create method and the constructor do the same thing, and neither resolves any provider. A
 * missing or failing dependency therefore shows up only when get runs.
 */
package com.obdavex.presenters.exchange.presenter;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.analytics.tracking.ExchangeTracker;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.domain.exchange.ExchangeConfirmUseCase;
import com.obdavex.domain.exchange.ExchangeUseCase;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.domain.rate.ReferenceRatesUseCase;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory;
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenter;
import com.obdavex.presenters.exchange.VerificationInfoProvider;
import com.obdavex.profile.domain.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeConfirmationPresenterFactory implements Factory<ExchangeConfirmationPresenter> {
  /**
   * Supplies ExchangeConfirmationArgs, despite the name, and it is the first constructor argument.
   */
  private final Provider<ExchangeConfirmationArgs> viewProvider;

  private final Provider<ExchangeUseCase> useCaseProvider;

  private final Provider<ReferenceRatesUseCase> rateUseCaseProvider;

  /**
   * Supplies ExchangeConfirmUseCase, not a fee-specific type, and ExchangePresenter takes the same
   * type.
   */
  private final Provider<ExchangeConfirmUseCase> feeUseCaseProvider;

  /**
   * Supplies CurrencyRepository, despite the name.
   */
  private final Provider<CurrencyRepository> settingsProvider;

  /**
   * Supplies VerificationInfoProvider, despite the name.
   */
  private final Provider<VerificationInfoProvider> modelProvider;

  private final Provider<CommonAmountFormatter> formatterProvider;

  /**
   * Supplies Android Resources, resolved on each get, so each presenter keeps the instance it
   * received when it was built.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<MoneyOperationRowFactory> rowFactoryProvider;

  /**
   * Supplies ExchangeWithRateUseCase, a type that ExchangePresenter also takes alongside
   * ReferenceRatesUseCase.
   */
  private final Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider;

  /**
   * Two trackers reach the presenter: this AddFundsTracker and the ExchangeTracker below. They are
   * distinct types, so neither stands in for the other.
   */
  private final Provider<AddFundsTracker> addFundsTrackerProvider;

  private final Provider<ExchangeTracker> trackerProvider;

  /**
   * Supplies a WxtTermsOnMoneyOperationConfirmationPresenter, a second presenter object that the
   * confirmation presenter receives as a dependency.
   */
  private final Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsHelperProvider;

  /**
   * Only stores the providers. A null provider is not rejected here and fails with
   * NullPointerException on the first get.
   */
  public ExchangeConfirmationPresenterFactory(Provider<ExchangeConfirmationArgs> viewProvider,
      Provider<ExchangeUseCase> useCaseProvider,
      Provider<ReferenceRatesUseCase> rateUseCaseProvider,
      Provider<ExchangeConfirmUseCase> feeUseCaseProvider,
      Provider<CurrencyRepository> settingsProvider,
      Provider<VerificationInfoProvider> modelProvider,
      Provider<CommonAmountFormatter> formatterProvider, Provider<Resources> resourcesProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider,
      Provider<AddFundsTracker> addFundsTrackerProvider, Provider<ExchangeTracker> trackerProvider,
      Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsHelperProvider) {
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
    this.rateUseCaseProvider = rateUseCaseProvider;
    this.feeUseCaseProvider = feeUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.modelProvider = modelProvider;
    this.formatterProvider = formatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.exchangeRateUseCaseProvider = exchangeRateUseCaseProvider;
    this.addFundsTrackerProvider = addFundsTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.termsHelperProvider = termsHelperProvider;
  }

  @Override
  public ExchangeConfirmationPresenter get() {
    // Arguments are evaluated left to right, so the providers run in the order listed. If one
    // throws, the instances already resolved are dropped and no presenter is built.
    return new ExchangeConfirmationPresenter(viewProvider.get(), useCaseProvider.get(), rateUseCaseProvider.get(), feeUseCaseProvider.get(), settingsProvider.get(), modelProvider.get(), formatterProvider.get(), resourcesProvider.get(), rowFactoryProvider.get(), exchangeRateUseCaseProvider.get(), addFundsTrackerProvider.get(), trackerProvider.get(), termsHelperProvider.get());
  }

  public static ExchangeConfirmationPresenterFactory create(
      Provider<ExchangeConfirmationArgs> viewProvider, Provider<ExchangeUseCase> useCaseProvider,
      Provider<ReferenceRatesUseCase> rateUseCaseProvider,
      Provider<ExchangeConfirmUseCase> feeUseCaseProvider,
      Provider<CurrencyRepository> settingsProvider,
      Provider<VerificationInfoProvider> modelProvider,
      Provider<CommonAmountFormatter> formatterProvider, Provider<Resources> resourcesProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider,
      Provider<AddFundsTracker> addFundsTrackerProvider, Provider<ExchangeTracker> trackerProvider,
      Provider<WxtTermsOnMoneyOperationConfirmationPresenter> termsHelperProvider) {
    return new ExchangeConfirmationPresenterFactory(viewProvider, useCaseProvider, rateUseCaseProvider, feeUseCaseProvider, settingsProvider, modelProvider, formatterProvider, resourcesProvider, rowFactoryProvider, exchangeRateUseCaseProvider, addFundsTrackerProvider, trackerProvider, termsHelperProvider);
  }
}
