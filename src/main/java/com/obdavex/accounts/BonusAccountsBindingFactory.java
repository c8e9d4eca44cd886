/*
 * Publishes a BonusWithdrawalImpl under the BonusWithdrawal type. The implementation comes from
 * its provider, is passed to the module's provideBonusWithdrawal, and the same object is returned.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusAccountsBindingFactory implements Factory<BonusWithdrawal> {
  private final BonusAccountModule module;

  private final Provider<BonusWithdrawalImpl> bonusWithdrawalProvider;

  public BonusAccountsBindingFactory(BonusAccountModule module,
      Provider<BonusWithdrawalImpl> bonusWithdrawalProvider) {
    this.module = module;
    this.bonusWithdrawalProvider = bonusWithdrawalProvider;
  }

  @Override
  public BonusWithdrawal get() {
    // The implementation is pulled fresh from the provider on each get. Whether that yields a
    // shared instance depends on that provider.
    return provideBonusWithdrawal(module, bonusWithdrawalProvider.get());
  }

  public static BonusAccountsBindingFactory create(BonusAccountModule module,
      Provider<BonusWithdrawalImpl> bonusWithdrawalProvider) {
    return new BonusAccountsBindingFactory(module, bonusWithdrawalProvider);
  }

  /** Proxies {@link BonusAccountModule#provideBonusWithdrawal(BonusWithdrawalImpl)}. */
  public static BonusWithdrawal provideBonusWithdrawal(BonusAccountModule instance,
      BonusWithdrawalImpl bonusWithdrawal) {
    // The return value of the module call is discarded. The result is the incoming argument,
    // null-checked first.
    instance.provideBonusWithdrawal(bonusWithdrawal);
    Preconditions.checkNotNull(bonusWithdrawal, "Cannot return null from a non-@Nullable @Provides method");
    return bonusWithdrawal;
  }
}
