/*
 * Builds a new TotalBalanceRemoteDataSource on each get() from the API, a Scheduler and the
 * mapper, whose types TotalBalanceApiFactory and TotalBalanceMapperFactory supply.
 * TotalBalanceGatewayFactory passes the result on as a TotalBalanceDataSource.
 */
package com.obdavex.d.errors;

import com.obdavex.services.totalBalance.api.TotalBalanceApi;
import com.obdavex.services.totalBalance.api.model.TotalBalanceMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TotalBalanceSourceFactory implements Factory<TotalBalanceRemoteDataSource> {
  private final Provider<TotalBalanceApi> apiProvider;

  /**
   * Which Scheduler arrives is decided by the binding for that type, not by this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TotalBalanceMapper> mapperProvider;

  public TotalBalanceSourceFactory(Provider<TotalBalanceApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<TotalBalanceMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TotalBalanceSourceFactory create(Provider<TotalBalanceApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<TotalBalanceMapper> mapperProvider) {
    return new TotalBalanceSourceFactory(apiProvider, schedulerProvider, mapperProvider);
  }

  @Override
  public TotalBalanceRemoteDataSource get() {
    return new TotalBalanceRemoteDataSource(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
