/*
 * Connects the main exchange presenter to types that other factories here also use. It takes the
 * same ErrorHolder type as ResultRouter and the same presenter-package ExchangeArgs type as
 * ConfirmRouter, which ExchangeViewPresenterFactory builds from a LifecycleComponent. Whether
 * those objects are actually shared depends on binding scopes, not on this class.
 */
package com.obdavex.presenters.exchange.presenter;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.ExchangeTracker;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.exchange.AccountsFilter;
import com.obdavex.domain.exchange.ExchangeAmountsUseCase;
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker;
import com.obdavex.domain.exchange.ExchangeConfirmUseCase;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.domain.rate.ReferenceRatesUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.exchange.ExchangeRouter;
import com.obdavex.presenters.exchange.factory.ErrorHolder;
import com.obdavex.profile.domain.CurrencyRepository;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.countdown.ActionScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ExchangePresenter from sixteen providers, all resolved on every get call. Two get calls
 * give two presenters, holding whatever instances the bindings' scopes yield. Go by the types, not
 * the field names: trackerProvider supplies ActionScheduler and argumentsProvider supplies
 * ExchangeRouter.
 */
public final class ExchangePresenterFactory implements Factory<ExchangePresenter> {
  /**
   * Supplies com.obdavex.presenters.exchange.ExchangeRouter from the parent package, not a router
   * from the factory subpackage that holds ResultRouter, AccountPickerRouter and ConfirmRouter.
   */
  private final Provider<ExchangeRouter> argumentsProvider;

  private final Provider<ValidatorFactory> validatorProvider;

  /**
   * Supplies AccountsFilter, despite the name.
   */
  private final Provider<AccountsFilter> requestUseCaseProvider;

  /**
   * Supplies ExchangeAvailabilityChecker, the same type that ExchangeToDialogPresenter takes.
   */
  private final Provider<ExchangeAvailabilityChecker> exchangeUseCaseProvider;

  /**
   * ExchangeConfirmationPresenter also takes ReferenceRatesUseCase, and whether they share one
   * instance depends on its scope.
   */
  private final Provider<ReferenceRatesUseCase> rateUseCaseProvider;

  /**
   * Supplies ExchangeAmountsUseCase, despite the name.
   */
  private final Provider<ExchangeAmountsUseCase> orderUseCaseProvider;

  /**
   * Supplies AccountsUseCase, a separate type from the AccountsFilter above.
   */
  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  /**
   * Supplies ExchangeConfirmUseCase, which ExchangeConfirmationPresenter also takes.
   */
  private final Provider<ExchangeConfirmUseCase> feeUseCaseProvider;

  /**
   * Supplies CurrencyRepository, despite the name, and the confirmation presenter takes the same
   * type.
   */
  private final Provider<CurrencyRepository> settingsProvider;

  private final Provider<ActionScheduler> trackerProvider;

  /**
   * Supplies an ErrorParser, despite the name.
   */
  private final Provider<ErrorParser> errorMapperProvider;

  /**
   * This ExchangeArgs is the type from this package, not
   * com.obdavex.presenters.exchange.ExchangeArgs used by the dialog factories. The two share only a
   * simple name.
   */
  private final Provider<ExchangeArgs> viewPresenterProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies ErrorHolder, which ExchangeViewStateFactory creates anew on every get. This presenter
   * and a ResultRouter share one only if the binding is scoped.
   */
  private final Provider<ErrorHolder> viewStateProvider;

  /**
   * Like ReferenceRatesUseCase, ExchangeWithRateUseCase is also taken by the confirmation
   * presenter.
   */
  private final Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider;

  /**
   * This is the only analytics tracker here, and it is the last constructor argument.
   */
  private final Provider<ExchangeTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without resolving them or checking them for null. A null provider
   * surfaces as NullPointerException on the first get.
   */
  public ExchangePresenterFactory(Provider<ExchangeRouter> argumentsProvider,
      Provider<ValidatorFactory> validatorProvider,
      Provider<AccountsFilter> requestUseCaseProvider,
      Provider<ExchangeAvailabilityChecker> exchangeUseCaseProvider,
      Provider<ReferenceRatesUseCase> rateUseCaseProvider,
      Provider<ExchangeAmountsUseCase> orderUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ExchangeConfirmUseCase> feeUseCaseProvider,
      Provider<CurrencyRepository> settingsProvider, Provider<ActionScheduler> trackerProvider,
      Provider<ErrorParser> errorMapperProvider, Provider<ExchangeArgs> viewPresenterProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHolder> viewStateProvider,
      Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider,
      Provider<ExchangeTracker> analyticsTrackerProvider) {
    this.argumentsProvider = argumentsProvider;
    this.validatorProvider = validatorProvider;
    this.requestUseCaseProvider = requestUseCaseProvider;
    this.exchangeUseCaseProvider = exchangeUseCaseProvider;
    this.rateUseCaseProvider = rateUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.feeUseCaseProvider = feeUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.viewStateProvider = viewStateProvider;
    this.exchangeRateUseCaseProvider = exchangeRateUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExchangePresenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order. If any
    // one throws, the instances already resolved are dropped and no presenter is built.
    return new ExchangePresenter(argumentsProvider.get(), validatorProvider.get(), requestUseCaseProvider.get(), exchangeUseCaseProvider.get(), rateUseCaseProvider.get(), orderUseCaseProvider.get(), accountsUseCaseProvider.get(), feeUseCaseProvider.get(), settingsProvider.get(), trackerProvider.get(), errorMapperProvider.get(), viewPresenterProvider.get(), resourcesProvider.get(), viewStateProvider.get(), exchangeRateUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Does the same as the constructor, and nothing is resolved until get.
   */
  public static ExchangePresenterFactory create(Provider<ExchangeRouter> argumentsProvider,
      Provider<ValidatorFactory> validatorProvider,
      Provider<AccountsFilter> requestUseCaseProvider,
      Provider<ExchangeAvailabilityChecker> exchangeUseCaseProvider,
      Provider<ReferenceRatesUseCase> rateUseCaseProvider,
      Provider<ExchangeAmountsUseCase> orderUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ExchangeConfirmUseCase> feeUseCaseProvider,
      Provider<CurrencyRepository> settingsProvider, Provider<ActionScheduler> trackerProvider,
      Provider<ErrorParser> errorMapperProvider, Provider<ExchangeArgs> viewPresenterProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHolder> viewStateProvider,
      Provider<ExchangeWithRateUseCase> exchangeRateUseCaseProvider,
      Provider<ExchangeTracker> analyticsTrackerProvider) {
    return new ExchangePresenterFactory(argumentsProvider, validatorProvider, requestUseCaseProvider, exchangeUseCaseProvider, rateUseCaseProvider, orderUseCaseProvider, accountsUseCaseProvider, feeUseCaseProvider, settingsProvider, trackerProvider, errorMapperProvider, viewPresenterProvider, resourcesProvider, viewStateProvider, exchangeRateUseCaseProvider, analyticsTrackerProvider);
  }
}
