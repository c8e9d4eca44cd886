/*
 * Produces an AccountsApi by passing a Retrofit instance from its provider to the module's
 * createAccountsApi, and refuses a null result.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.AccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountsApiFactory implements Factory<AccountsApi> {
  private final AccountsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountsApiFactory(AccountsApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    // A Retrofit is fetched from the provider on each call, so repeated get calls may use
    // different Retrofit objects unless that provider is scoped.
    return provideAccountsApi(module, retrofitProvider.get());
  }

  public static AccountsApiFactory create(AccountsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AccountsApiModule#createAccountsApi(Retrofit)}. */
  public static AccountsApi provideAccountsApi(AccountsApiModule instance, Retrofit retrofit) {
    // A null result triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.createAccountsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
