/*
 * Builds a fresh AccountUiRepositoryImpl on every get call from three injected providers: the
 * accounts UI API, a scheduler and the mapper. The factory holds only providers, so each
 * dependency is resolved at call time rather than when the factory is created.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.AccountsUiApi;
import com.obdavex.services.accounts.api.model.AccountUiMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountUiRepositoryFactory implements Factory<AccountUiRepositoryImpl> {
  private final Provider<AccountsUiApi> accountsUiApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountUiMapper> accountUiMapperProvider;

  public AccountUiRepositoryFactory(Provider<AccountsUiApi> accountsUiApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountUiMapper> accountUiMapperProvider) {
    this.accountsUiApiProvider = accountsUiApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountUiMapperProvider = accountUiMapperProvider;
  }

  @Override
  public AccountUiRepositoryImpl get() {
    // Arguments are resolved in constructor order. The same three providers feed every instance,
    // so whether instances share dependencies depends on how those providers are scoped.
    return new AccountUiRepositoryImpl(accountsUiApiProvider.get(), schedulerProvider.get(), accountUiMapperProvider.get());
  }

  public static AccountUiRepositoryFactory create(
      Provider<AccountsUiApi> accountsUiApiProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountUiMapper> accountUiMapperProvider) {
    return new AccountUiRepositoryFactory(accountsUiApiProvider, schedulerProvider, accountUiMapperProvider);
  }
}
