/*
 * Creates the AccountsUiApi by handing a Retrofit instance to
 * AccountsUiModule.provideAccountsUiApi, and returns the result only if it is non-null.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.AccountsUiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountsUiApiFactory implements Factory<AccountsUiApi> {
  private final AccountsUiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountsUiApiFactory(AccountsUiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsUiApi get() {
    // Retrofit is requested from its provider on each get call, and no result is cached here, so
    // every call goes back to the module.
    return provideAccountsUiApi(module, retrofitProvider.get());
  }

  public static AccountsUiApiFactory create(AccountsUiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountsUiApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AccountsUiModule#provideAccountsUiApi(Retrofit)}. */
  public static AccountsUiApi provideAccountsUiApi(AccountsUiModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAccountsUiApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
