/*
 * Returns a NetworkAccountsDataSource as the AccountRepository binding. It obtains the data source
 * from its provider and passes it through the AccountsApiModule's createAccountsDataSource before
 * returning the same object.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsStoreFactory implements Factory<AccountRepository> {
  private final AccountsApiModule module;

  private final Provider<NetworkAccountsDataSource> dataSourceProvider;

  public AccountsStoreFactory(AccountsApiModule module,
      Provider<NetworkAccountsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountsStore(module, dataSourceProvider.get());
  }

  public static AccountsStoreFactory create(AccountsApiModule module,
      Provider<NetworkAccountsDataSource> dataSourceProvider) {
    return new AccountsStoreFactory(module, dataSourceProvider);
  }

  /** Proxies {@link AccountsApiModule#createAccountsDataSource(NetworkAccountsDataSource)}. */
  public static AccountRepository provideAccountsStore(AccountsApiModule instance,
      NetworkAccountsDataSource dataSource) {
    // Only the argument is returned, and whatever createAccountsDataSource returns is ignored. A
    // null data source from the provider fails the check below with a NullPointerException.
    instance.createAccountsDataSource(dataSource);
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
