/*
 * Supplies AccountDetailsActionsPresenter instances for dependency injection. Eight providers are
 * captured once, through the constructor or the equivalent static create method, and kept in final
 * fields. No provider is resolved until get() runs. Each get() call asks every provider for a
 * value and hands the eight results, in a fixed order, to a newly constructed presenter, so two
 * calls give two distinct presenter objects.
 */
package com.obdavex.presenters.accountDetails.presenter;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.domain.accounts.AccountActionsSource;
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;
import com.obdavex.presenters.exchange.ExchangeConfirmationNavigator;
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsDependenciesFactory implements Factory<AccountDetailsActionsPresenter> {
  private final Provider<AccountViewModelUseCase> accountViewModelUseCase;

  private final Provider<AccountActionsSource> accountsRepository;

  private final Provider<AccountStateFactory> view;

  private final Provider<TopUpFromNavigator> topUpDialog;

  private final Provider<AccountDetailsNavigation> accountDetailsRouter;

  private final Provider<ExchangeConfirmationNavigator> exchangePresenter;

  private final Provider<AccountArgs> coordinator;

  private final Provider<VerificationTracker> analyticsScreenTracker;

  /**
   * The constructor only stores the providers, so building the factory does no lookups. A null
   * provider is noticed only when get() dereferences it, as a NullPointerException.
   */
  public AccountDetailsDependenciesFactory(
      Provider<AccountViewModelUseCase> accountViewModelUseCase,
      Provider<AccountActionsSource> accountsRepository, Provider<AccountStateFactory> view,
      Provider<TopUpFromNavigator> topUpDialog,
      Provider<AccountDetailsNavigation> accountDetailsRouter,
      Provider<ExchangeConfirmationNavigator> exchangePresenter,
      Provider<AccountArgs> coordinator, Provider<VerificationTracker> analyticsScreenTracker) {
    this.accountViewModelUseCase = accountViewModelUseCase;
    this.accountsRepository = accountsRepository;
    this.view = view;
    this.topUpDialog = topUpDialog;
    this.accountDetailsRouter = accountDetailsRouter;
    this.exchangePresenter = exchangePresenter;
    this.coordinator = coordinator;
    this.analyticsScreenTracker = analyticsScreenTracker;
  }

  public static AccountDetailsDependenciesFactory create(
      Provider<AccountViewModelUseCase> accountViewModelUseCase,
      Provider<AccountActionsSource> accountsRepository, Provider<AccountStateFactory> view,
      Provider<TopUpFromNavigator> topUpDialog,
      Provider<AccountDetailsNavigation> accountDetailsRouter,
      Provider<ExchangeConfirmationNavigator> exchangePresenter,
      Provider<AccountArgs> coordinator, Provider<VerificationTracker> analyticsScreenTracker) {
    return new AccountDetailsDependenciesFactory(accountViewModelUseCase, accountsRepository, view, topUpDialog, accountDetailsRouter, exchangePresenter, coordinator, analyticsScreenTracker);
  }

  @Override
  public AccountDetailsActionsPresenter get() {
    // Every provider is asked again on each call, left to right. Whether presenters share
    // dependencies therefore depends on how those providers are scoped, not on this factory.
    return new AccountDetailsActionsPresenter(accountViewModelUseCase.get(), accountsRepository.get(), view.get(), topUpDialog.get(), accountDetailsRouter.get(), exchangePresenter.get(), coordinator.get(), analyticsScreenTracker.get());
  }
}
