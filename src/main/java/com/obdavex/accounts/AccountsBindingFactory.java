/*
 * Makes an AccountsService available under the BonusAccountStream type. get obtains the service
 * from its provider, lets the module's bindBonusAccountStream see it, and returns that same
 * service object.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsBindingFactory implements Factory<BonusAccountStream> {
  private final AccountsModule module;

  private final Provider<AccountsService> accountsServiceProvider;

  public AccountsBindingFactory(AccountsModule module, Provider<AccountsService> accountsServiceProvider) {
    this.module = module;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public BonusAccountStream get() {
    return provideBonusAccountStream(module, accountsServiceProvider.get());
  }

  public static AccountsBindingFactory create(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider) {
    return new AccountsBindingFactory(module, accountsServiceProvider);
  }

  /** Proxies {@link AccountsModule#bindBonusAccountStream(AccountsService)}. */
  public static BonusAccountStream provideBonusAccountStream(AccountsModule instance,
      AccountsService accountsService) {
    // The module call's result is dropped and the returned value is the accountsService argument.
    // BonusAccountStream and AccountsService therefore resolve to one object per get call.
    instance.bindBonusAccountStream(accountsService);
    Preconditions.checkNotNull(accountsService, "Cannot return null from a non-@Nullable @Provides method");
    return accountsService;
  }
}
