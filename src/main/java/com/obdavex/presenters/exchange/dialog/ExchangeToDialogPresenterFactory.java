/*
 * Assembles an ExchangeToDialogPresenter from nine providers. On each get call it resolves eight
 * dependencies eagerly and wraps the ExchangeToItemsFactory in a lazy handle, so that factory is
 * built only if the presenter asks for it. Every call yields a new presenter with its own lazy
 * handle.
 */
package com.obdavex.presenters.exchange.dialog;

import com.obdavex.analytics.tracking.ExchangeTracker;
import com.obdavex.actions.ActionsSync;
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker;
import com.obdavex.domain.exchange.ExchangeBalanceSource;
import com.obdavex.presenters.comparators.BalanceComparator;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;
import com.obdavex.presenters.exchange.ExchangeArgs;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeToDialogPresenterFactory implements Factory<ExchangeToDialogPresenter> {
  /**
   * Supplies com.obdavex.presenters.exchange.ExchangeArgs, the same type that
   * ExchangeNavigatorFactory provides.
   */
  private final Provider<ExchangeArgs> navigatorProvider;

  private final Provider<ExchangeToItemsFactory> helperProvider;

  private final Provider<ExchangeToRouter> navigationProvider;

  /**
   * Supplies ExchangeAvailabilityChecker, which ExchangePresenter also takes.
   */
  private final Provider<ExchangeAvailabilityChecker> useCaseProvider;

  private final Provider<AccountViewModelUseCase> accountUseCaseProvider;

  /**
   * Supplies ExchangeBalanceSource, despite the name.
   */
  private final Provider<ExchangeBalanceSource> calculatorProvider;

  /**
   * Named routerProvider, but it supplies a BalanceComparator.
   */
  private final Provider<BalanceComparator> routerProvider;

  /**
   * Supplies ActionsSync, despite the name.
   */
  private final Provider<ActionsSync> sessionProvider;

  private final Provider<ExchangeTracker> trackerProvider;

  public ExchangeToDialogPresenterFactory(Provider<ExchangeArgs> navigatorProvider,
      Provider<ExchangeToItemsFactory> helperProvider,
      Provider<ExchangeToRouter> navigationProvider,
      Provider<ExchangeAvailabilityChecker> useCaseProvider,
      Provider<AccountViewModelUseCase> accountUseCaseProvider,
      Provider<ExchangeBalanceSource> calculatorProvider, Provider<BalanceComparator> routerProvider,
      Provider<ActionsSync> sessionProvider, Provider<ExchangeTracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
    this.navigationProvider = navigationProvider;
    this.useCaseProvider = useCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.calculatorProvider = calculatorProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExchangeToDialogPresenter get() {
    // DoubleCheck.lazy returns a Lazy that calls helperProvider.get at most once, on its first
    // get, and caches the result. A new Lazy is made for each presenter, so two presenters never
    // share that cache. The other arguments are resolved here from left to right, so a failure in
    // any of them stops the call before the presenter exists.
    return new ExchangeToDialogPresenter(navigatorProvider.get(), DoubleCheck.lazy(helperProvider), navigationProvider.get(), useCaseProvider.get(), accountUseCaseProvider.get(), calculatorProvider.get(), routerProvider.get(), sessionProvider.get(), trackerProvider.get());
  }

  public static ExchangeToDialogPresenterFactory create(
      Provider<ExchangeArgs> navigatorProvider, Provider<ExchangeToItemsFactory> helperProvider,
      Provider<ExchangeToRouter> navigationProvider,
      Provider<ExchangeAvailabilityChecker> useCaseProvider,
      Provider<AccountViewModelUseCase> accountUseCaseProvider,
      Provider<ExchangeBalanceSource> calculatorProvider, Provider<BalanceComparator> routerProvider,
      Provider<ActionsSync> sessionProvider, Provider<ExchangeTracker> trackerProvider) {
    return new ExchangeToDialogPresenterFactory(navigatorProvider, helperProvider, navigationProvider, useCaseProvider, accountUseCaseProvider, calculatorProvider, routerProvider, sessionProvider, trackerProvider);
  }
}
