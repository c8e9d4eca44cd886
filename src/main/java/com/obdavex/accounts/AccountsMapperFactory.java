/*
 * Supplies an AccountsMapper from AccountsApiModule.provideAccountsMapper and turns a null result
 * into a NullPointerException. get() and the static proxy do the same work; get() uses the module
 * stored at construction, while the proxy takes the module as an argument.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.model.AccountsMapper;

import dagger.internal.Factory;

public final class AccountsMapperFactory implements Factory<AccountsMapper> {
  private final AccountsApiModule module;

  public AccountsMapperFactory(AccountsApiModule module) {
    this.module = module;
  }

  public static AccountsMapperFactory create(AccountsApiModule module) {
    return new AccountsMapperFactory(module);
  }

  @Override
  public AccountsMapper get() {
    // No provider is needed because the module method takes no arguments.
    AccountsMapper result = module.provideAccountsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  public static AccountsMapper proxyProvideAccountsMapper(AccountsApiModule instance) {
    AccountsMapper result = instance.provideAccountsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
