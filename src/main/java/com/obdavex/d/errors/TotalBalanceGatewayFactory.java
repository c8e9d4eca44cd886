/*
 * Exposes the TotalBalanceRemoteDataSource that TotalBalanceSourceFactory builds as a
 * TotalBalanceDataSource, which is the type FreshenerTotalBalanceFactory takes as its first
 * dependency.
 */
package com.obdavex.d.errors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalBalanceGatewayFactory implements Factory<TotalBalanceDataSource> {
  private final TotalBalanceModule module;

  private final Provider<TotalBalanceRemoteDataSource> interactorProvider;

  public TotalBalanceGatewayFactory(TotalBalanceModule module, Provider<TotalBalanceRemoteDataSource> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static TotalBalanceGatewayFactory create(TotalBalanceModule module, Provider<TotalBalanceRemoteDataSource> interactorProvider) {
    return new TotalBalanceGatewayFactory(module, interactorProvider);
  }

  /**
   * Passes the remote source to the module first, then rejects null with NullPointerException; the
   * returned object is the same instance cast to TotalBalanceDataSource, and the cast throws
   * ClassCastException if it does not implement that type.
   */
  public static TotalBalanceDataSource provideGateway(TotalBalanceModule module, TotalBalanceRemoteDataSource interactor) {
    // The argument itself is provided; the module call's result is not used.
    module.provideTotalBalanceDataSource(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return (TotalBalanceDataSource) interactor;
  }

  @Override
  public TotalBalanceDataSource get() {
    return provideGateway(module, interactorProvider.get());
  }
}
