/*
 * Builds a TotalBalanceSync from a TotalBalanceService, an ActivityTracker and a ConfigProvider.
 * The service type is what TotalBalanceStoreFactory supplies, so this sits at the end of the
 * total-balance chain.
 */
package com.obdavex.d.errors;

import com.obdavex.config.ConfigProvider;
import com.obdavex.di.activityresult.ActivityTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalBalanceInteractorFactory implements Factory<TotalBalanceSync> {
  private final Provider<TotalBalanceService> gatewayProvider;

  private final Provider<ActivityTracker> sourceProvider;

  private final Provider<ConfigProvider> storeProvider;

  public TotalBalanceInteractorFactory(Provider<TotalBalanceService> gatewayProvider, Provider<ActivityTracker> sourceProvider, Provider<ConfigProvider> storeProvider) {
    this.gatewayProvider = gatewayProvider;
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  public static TotalBalanceInteractorFactory create(Provider<TotalBalanceService> gatewayProvider, Provider<ActivityTracker> sourceProvider, Provider<ConfigProvider> storeProvider) {
    return new TotalBalanceInteractorFactory(gatewayProvider, sourceProvider, storeProvider);
  }

  @Override
  public TotalBalanceSync get() {
    return new TotalBalanceSync(gatewayProvider.get(), sourceProvider.get(), storeProvider.get());
  }
}
