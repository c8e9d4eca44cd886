/*
 * Supplies the AccountsService binding through a Dagger Factory: each get() pulls an
 * AccountsServiceImpl from its provider and hands it to the module's provideAccountsService,
 * returning whatever the module gives back. The static proxy holds the module call and its null
 * check, so a caller that already has a module and an implementation can use it without any
 * provider.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindingFactory implements Factory<AccountsService> {
  /**
   * The module is fixed at construction; only the implementation is resolved on each call.
   */
  private final AccountsApiModule module;

  private final Provider<AccountsServiceImpl> dependencyProvider;

  public AccountBindingFactory(AccountsApiModule module,
      Provider<AccountsServiceImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static AccountBindingFactory create(AccountsApiModule module,
      Provider<AccountsServiceImpl> dependencyProvider) {
    return new AccountBindingFactory(module, dependencyProvider);
  }

  @Override
  public AccountsService get() {
    // The dependency is requested from the provider on every call, so any reuse of one instance
    // comes from the provider and not from this factory.
    return proxyProvideAccountsService(module, dependencyProvider.get());
  }
  public static AccountsService proxyProvideAccountsService(AccountsApiModule instance, AccountsServiceImpl dependency) {
    // The module binds the implementation; its result is returned.
    AccountsService provided = instance.provideAccountsService(dependency);
    // A null result from the module is rejected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
