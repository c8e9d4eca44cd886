/*
 * Returns an AccountsService under the CryptoAccountRepository type. It passes the service to
 * AccountsModule.bindCryptoAccountRepository and then returns the same object, so the
 * CryptoAccountRepository binding and the AccountsService are one object per get.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitsRepositoryFactory implements Factory<CryptoAccountRepository> {
  private final AccountsModule module;

  private final Provider<AccountsService> accountsServiceProvider;

  public LimitsRepositoryFactory(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider) {
    this.module = module;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public CryptoAccountRepository get() {
    // Each get asks the provider again, so identity across calls depends on that provider's scope.
    return provideCryptoAccountRepository(module, accountsServiceProvider.get());
  }

  public static LimitsRepositoryFactory create(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider) {
    return new LimitsRepositoryFactory(module, accountsServiceProvider);
  }

  /** Proxies {@link AccountsModule#bindCryptoAccountRepository(AccountsService)}. */
  public static CryptoAccountRepository provideCryptoAccountRepository(AccountsModule instance,
      AccountsService accountsService) {
    // The module result is discarded, and a null argument fails with NullPointerException before
    // it can be returned.
    instance.bindCryptoAccountRepository(accountsService);
    Preconditions.checkNotNull(accountsService, "Cannot return null from a non-@Nullable @Provides method");
    return accountsService;
  }
}
