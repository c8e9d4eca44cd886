/*
 * Returns an AccountsService under the FiatAccountRepository type. It first passes the service to
 * AccountsModule.bindFiatAccountRepository and then hands back that same service.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitsBindingFactory implements Factory<FiatAccountRepository> {
  private final AccountsModule module;

  private final Provider<AccountsService> accountsServiceProvider;

  public LimitsBindingFactory(AccountsModule module, Provider<AccountsService> accountsServiceProvider) {
    this.module = module;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public FiatAccountRepository get() {
    // The service is fetched from its provider each time get is called, and this factory adds no
    // caching.
    return provideFiatAccountRepository(module, accountsServiceProvider.get());
  }

  public static LimitsBindingFactory create(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider) {
    return new LimitsBindingFactory(module, accountsServiceProvider);
  }

  /** Proxies {@link AccountsModule#bindFiatAccountRepository(AccountsService)}. */
  public static FiatAccountRepository provideFiatAccountRepository(AccountsModule instance,
      AccountsService accountsService) {
    // The module's return value is ignored. Callers receive the argument itself once it passes the
    // null check, which throws NullPointerException on null.
    instance.bindFiatAccountRepository(accountsService);
    Preconditions.checkNotNull(accountsService, "Cannot return null from a non-@Nullable @Provides method");
    return accountsService;
  }
}
