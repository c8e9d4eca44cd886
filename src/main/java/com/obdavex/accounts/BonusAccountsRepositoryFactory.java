/*
 * Constructs a new BonusWithdrawalImpl on each get call from a BonusAccountApi and a Scheduler,
 * both resolved from their providers at that moment. The factory keeps no instance of its own
 * between calls.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.BonusAccountApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BonusAccountsRepositoryFactory implements Factory<BonusWithdrawalImpl> {
  private final Provider<BonusAccountApi> bonusAccountApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BonusAccountsRepositoryFactory(Provider<BonusAccountApi> bonusAccountApiProvider,
      Provider<Scheduler> schedulerProvider) {
    this.bonusAccountApiProvider = bonusAccountApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BonusWithdrawalImpl get() {
    // The API is requested before the scheduler, matching the constructor's parameter order.
    return new BonusWithdrawalImpl(bonusAccountApiProvider.get(), schedulerProvider.get());
  }

  public static BonusAccountsRepositoryFactory create(
      Provider<BonusAccountApi> bonusAccountApiProvider, Provider<Scheduler> schedulerProvider) {
    return new BonusAccountsRepositoryFactory(bonusAccountApiProvider, schedulerProvider);
  }
}
