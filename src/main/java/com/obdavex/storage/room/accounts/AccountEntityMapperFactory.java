/*
 * Supplies an AccountEntityMapper to Dagger by asking the AccountEntityMapperProvider module on
 * every get(). Nothing is cached here, and the module is fixed at construction, either through the
 * constructor or through create().
 */
package com.obdavex.storage.room.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountEntityMapperFactory implements Factory<AccountEntityMapper> {
  private final AccountEntityMapperProvider module;

  public AccountEntityMapperFactory(AccountEntityMapperProvider module) {
    this.module = module;
  }

  @Override
  public AccountEntityMapper get() {
    return proxyProvideAccountEntityMapper(module);
  }

  public static AccountEntityMapperFactory create(AccountEntityMapperProvider module) {
    return new AccountEntityMapperFactory(module);
  }

  public static AccountEntityMapper proxyProvideAccountEntityMapper(AccountEntityMapperProvider instance) {
    // If getMapper returns null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.getMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
