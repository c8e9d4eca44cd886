/*
 * Obtains the TotalBalanceMapper directly from TotalBalanceModule, with no other dependencies;
 * TotalBalanceSourceFactory takes this mapper type.
 */
package com.obdavex.d.errors;

import com.obdavex.services.totalBalance.api.model.TotalBalanceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TotalBalanceMapperFactory implements Factory<TotalBalanceMapper> {
  private final TotalBalanceModule module;

  public TotalBalanceMapperFactory(TotalBalanceModule module) {
    this.module = module;
  }

  public static TotalBalanceMapperFactory create(TotalBalanceModule module) {
    return new TotalBalanceMapperFactory(module);
  }

  /**
   * A null from provideTotalBalanceMapper becomes a NullPointerException with this message instead
   * of being injected.
   */
  public static TotalBalanceMapper provideMapper(TotalBalanceModule module) {
    return Preconditions.checkNotNull(module.provideTotalBalanceMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TotalBalanceMapper get() {
    return provideMapper(module);
  }
}
