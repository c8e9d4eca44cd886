/*
 * Exposes an AccountUiRepositoryImpl under the AccountUiRepository type. It pulls the
 * implementation from its provider and passes it through the module method before returning it
 * unchanged.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUiStoreFactory implements Factory<AccountUiRepository> {
  private final AccountsUiModule module;

  private final Provider<AccountUiRepositoryImpl> repositoryProvider;

  public AccountUiStoreFactory(AccountsUiModule module,
      Provider<AccountUiRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountUiRepository get() {
    return provideAccountUiRepository(module, repositoryProvider.get());
  }

  public static AccountUiStoreFactory create(AccountsUiModule module,
      Provider<AccountUiRepositoryImpl> repositoryProvider) {
    return new AccountUiStoreFactory(module, repositoryProvider);
  }

  /** Proxies {@link AccountsUiModule#provideAccountUiRepository(AccountUiRepositoryImpl)}. */
  public static AccountUiRepository provideAccountUiRepository(AccountsUiModule instance,
      AccountUiRepositoryImpl repository) {
    // The module method is invoked only for its side effects here. What get returns is the same
    // repository object that came in, null-checked on the next line.
    instance.provideAccountUiRepository(repository);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
