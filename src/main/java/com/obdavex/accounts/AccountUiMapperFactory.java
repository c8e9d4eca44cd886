/*
 * Supplies AccountUiMapper instances by delegating to a held AccountsUiModule, and rejects a null
 * result before it reaches callers of get.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.model.AccountUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUiMapperFactory implements Factory<AccountUiMapper> {
  private final AccountsUiModule module;

  public AccountUiMapperFactory(AccountsUiModule module) {
    this.module = module;
  }

  @Override
  public AccountUiMapper get() {
    return provideAccountUiMapper(module);
  }

  public static AccountUiMapperFactory create(AccountsUiModule module) {
    return new AccountUiMapperFactory(module);
  }

  /** Proxies {@link AccountsUiModule#provideAccountUiMapper()}. */
  public static AccountUiMapper provideAccountUiMapper(AccountsUiModule instance) {
    // Throws NullPointerException with the given message if the module returns null, so consumers
    // of this binding can rely on a non-null mapper.
    return Preconditions.checkNotNull(
        instance.provideAccountUiMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
