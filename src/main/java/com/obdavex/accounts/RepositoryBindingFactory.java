/*
 * Supplies the AccountsManager binding by taking an AccountsService and an AppSessionManager from
 * their providers and passing both to AccountsModule.bindRepository. Only the AccountsService is
 * returned, so AccountsManager resolves to that service object. Within this factory, the session
 * manager is used only by the module call.
 */
package com.obdavex.accounts;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingFactory implements Factory<AccountsManager> {
  private final AccountsModule module;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AppSessionManager> sessionManagerProvider;

  public RepositoryBindingFactory(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AppSessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountsServiceProvider = accountsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountsManager get() {
    // Both providers are invoked on every get, the service first, even though only the service
    // ends up in the result.
    return provideAccountsManager(module, accountsServiceProvider.get(), sessionManagerProvider.get());
  }

  public static RepositoryBindingFactory create(AccountsModule module,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AppSessionManager> sessionManagerProvider) {
    return new RepositoryBindingFactory(module, accountsServiceProvider, sessionManagerProvider);
  }

  /** Proxies {@link AccountsModule#bindRepository(AccountsService, AppSessionManager)}. */
  public static AccountsManager provideAccountsManager(AccountsModule instance,
      AccountsService accountsService, AppSessionManager sessionManager) {
    // The module's return value is not kept. The null check applies to the returned service, while
    // the session manager goes to the module without a check in this method.
    instance.bindRepository(accountsService, sessionManager);
    Preconditions.checkNotNull(accountsService, "Cannot return null from a non-@Nullable @Provides method");
    return accountsService;
  }
}
