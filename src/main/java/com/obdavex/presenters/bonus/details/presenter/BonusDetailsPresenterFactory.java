/*
 * Builds a new BonusDetailsPresenter on each get() from four dependencies: a BonusWithdrawal, a
 * BonusDetailsRouter, a BalanceUseCase and a RewardsTracker. All four are taken from their
 * providers at call time, and create() wraps the four providers into a factory.
 */
package com.obdavex.presenters.bonus.details.presenter;

import com.obdavex.analytics.tracking.RewardsTracker;
import com.obdavex.domain.accounts.bonus.BonusWithdrawal;
import com.obdavex.domain.balance.BalanceUseCase;
import com.obdavex.presenters.bonus.details.BonusDetailsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusDetailsPresenterFactory implements Factory<BonusDetailsPresenter> {
  private final Provider<BonusWithdrawal> accounts;

  private final Provider<BonusDetailsRouter> router;

  private final Provider<BalanceUseCase> balanceUseCase;

  private final Provider<RewardsTracker> tracker;

  public BonusDetailsPresenterFactory(Provider<BonusWithdrawal> accounts,
      Provider<BonusDetailsRouter> router, Provider<BalanceUseCase> balanceUseCase,
      Provider<RewardsTracker> tracker) {
    this.accounts = accounts;
    this.router = router;
    this.balanceUseCase = balanceUseCase;
    this.tracker = tracker;
  }

  @Override public BonusDetailsPresenter get() {
    // The arguments follow the constructor's order (accounts, router, balance use case, tracker),
    // so reordering the constructor parameters means changing this call as well.
    return new BonusDetailsPresenter(accounts.get(), router.get(), balanceUseCase.get(), tracker.get());
  }

  public static BonusDetailsPresenterFactory create(Provider<BonusWithdrawal> accounts,
      Provider<BonusDetailsRouter> router, Provider<BalanceUseCase> balanceUseCase,
      Provider<RewardsTracker> tracker) {
    return new BonusDetailsPresenterFactory(accounts, router, balanceUseCase, tracker);
  }
}
