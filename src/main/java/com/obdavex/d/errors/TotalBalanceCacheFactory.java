/*
 * Exposes a TotalBalanceDaoCache, which TotalBalanceParcelFactory builds, under the
 * TotalBalanceDaoProvider type that FreshenerTotalBalanceFactory needs.
 */
package com.obdavex.d.errors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalBalanceCacheFactory implements Factory<TotalBalanceDaoProvider> {
  private final TotalBalanceModule module;

  private final Provider<TotalBalanceDaoCache> sourceProvider;

  public TotalBalanceCacheFactory(TotalBalanceModule module, Provider<TotalBalanceDaoCache> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static TotalBalanceCacheFactory create(TotalBalanceModule module, Provider<TotalBalanceDaoCache> sourceProvider) {
    return new TotalBalanceCacheFactory(module, sourceProvider);
  }

  /**
   * The module method runs before the null check, so a null DAO still reaches it; a null then
   * yields NullPointerException, and the cast throws ClassCastException unless the DAO implements
   * TotalBalanceDaoProvider.
   */
  public static TotalBalanceDaoProvider provideCache(TotalBalanceModule module, TotalBalanceDaoCache dao) {
    // The argument itself is provided; the module call's result is not used.
    module.provideDaoProvider(dao);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (TotalBalanceDaoProvider) dao;
  }

  @Override
  public TotalBalanceDaoProvider get() {
    return provideCache(module, sourceProvider.get());
  }
}
