/*
 * Exposes the TotalBalanceServiceImpl from FreshenerTotalBalanceFactory as a TotalBalanceService,
 * after passing it and an AppSessionManager to the module. TotalBalanceInteractorFactory consumes
 * that service type.
 */
package com.obdavex.d.errors;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalBalanceStoreFactory implements Factory<TotalBalanceService> {
  private final TotalBalanceModule module;

  private final Provider<TotalBalanceServiceImpl> gatewayProvider;

  /**
   * Used only as an argument to the module method; provideStore returns the gateway without
   * combining it with this value.
   */
  private final Provider<AppSessionManager> contextProvider;

  public TotalBalanceStoreFactory(TotalBalanceModule module, Provider<TotalBalanceServiceImpl> gatewayProvider, Provider<AppSessionManager> contextProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  public static TotalBalanceStoreFactory create(TotalBalanceModule module, Provider<TotalBalanceServiceImpl> gatewayProvider, Provider<AppSessionManager> contextProvider) {
    return new TotalBalanceStoreFactory(module, gatewayProvider, contextProvider);
  }

  /**
   * The module call happens before the null check, so it sees a null gateway; a null then throws
   * NullPointerException, otherwise the gateway is returned cast, which throws ClassCastException
   * if it does not implement TotalBalanceService.
   */
  public static TotalBalanceService provideStore(TotalBalanceModule module, TotalBalanceServiceImpl gateway, AppSessionManager context) {
    // The argument itself is provided; the module call's result is not used.
    module.provideTotalBalanceService(gateway, context);
    Preconditions.checkNotNull(gateway, "Cannot return null from a non-@Nullable @Provides method");
    return (TotalBalanceService) gateway;
  }

  @Override
  public TotalBalanceService get() {
    return provideStore(module, gatewayProvider.get(), contextProvider.get());
  }
}
