/*
 * A Dagger factory that gets the entity mapper from BalanceDaoFactory.createMapper on every get()
 * call and keeps no copy of its own.
 */
package com.obdavex.storage.room.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceEntityMapperFactory implements Factory<BalanceEntityMapper> {
  private final BalanceDaoFactory module;

  public BalanceEntityMapperFactory(BalanceDaoFactory module) {
    this.module = module;
  }

  @Override
  public BalanceEntityMapper get() {
    return proxyCreateMapper(module);
  }

  public static BalanceEntityMapperFactory create(BalanceDaoFactory module) {
    // Only stores the module. No mapper is created until get() runs, and each get() may return a
    // different instance.
    return new BalanceEntityMapperFactory(module);
  }

  /** Calls {@link BalanceDaoFactory#createMapper()} and rejects a null result. */
  public static BalanceEntityMapper proxyCreateMapper(BalanceDaoFactory instance) {
    return Preconditions.checkNotNull(instance.createMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
