/*
 * Builds an AccountsPresenter from seven dependencies, each held as a provider and resolved again
 * on every get() call. They are two use cases for balances and accounts, the AccountsNavigator, a
 * PerformanceTracker, an AccountActionsSource, a ListAccountComparator and a GlobalActionsUseCase.
 * Which object reaches which presenter argument is decided by the constructor's parameter order,
 * not by the field names.
 */
package com.obdavex.presenters.accounts.list.presenter;

import com.obdavex.analytics.tracking.PerformanceTracker;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.domain.accounts.AccountActionsSource;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.balance.BalanceUseCase;
import com.obdavex.presenters.accounts.list.AccountsNavigator;
import com.obdavex.presenters.comparators.ListAccountComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsPresenterFactory implements Factory<AccountsPresenter> {
  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  /**
   * Supplies the AccountsNavigator, passed third after the two use cases.
   */
  private final Provider<AccountsNavigator> listRouterProvider;

  private final Provider<PerformanceTracker> trackerProvider;

  /**
   * Supplies the AccountActionsSource, the presenter's fifth argument.
   */
  private final Provider<AccountActionsSource> limitsProvider;

  /**
   * Supplies the ListAccountComparator, passed sixth.
   */
  private final Provider<ListAccountComparator> helperProvider;

  /**
   * Supplies the GlobalActionsUseCase, passed last.
   */
  private final Provider<GlobalActionsUseCase> formatterProvider;

  public AccountsPresenterFactory(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<AccountsNavigator> listRouterProvider, Provider<PerformanceTracker> trackerProvider,
      Provider<AccountActionsSource> limitsProvider,
      Provider<ListAccountComparator> helperProvider,
      Provider<GlobalActionsUseCase> formatterProvider) {
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.listRouterProvider = listRouterProvider;
    this.trackerProvider = trackerProvider;
    this.limitsProvider = limitsProvider;
    this.helperProvider = helperProvider;
    this.formatterProvider = formatterProvider;
  }

  public static AccountsPresenterFactory create(Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<AccountsNavigator> listRouterProvider, Provider<PerformanceTracker> trackerProvider,
      Provider<AccountActionsSource> limitsProvider,
      Provider<ListAccountComparator> helperProvider,
      Provider<GlobalActionsUseCase> formatterProvider) {
    return new AccountsPresenterFactory(balanceUseCaseProvider, accountsUseCaseProvider, listRouterProvider, trackerProvider, limitsProvider, helperProvider, formatterProvider);
  }

  @Override
  public AccountsPresenter get() {
    // Arguments are resolved left to right, so the providers run in field order. A new presenter
    // is created on every call.
    return new AccountsPresenter(balanceUseCaseProvider.get(), accountsUseCaseProvider.get(), listRouterProvider.get(), trackerProvider.get(), limitsProvider.get(), helperProvider.get(), formatterProvider.get());
  }
}
