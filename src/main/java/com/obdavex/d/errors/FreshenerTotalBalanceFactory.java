/*
 * Builds a new TotalBalanceServiceImpl each time get() runs, from four providers handed in through
 * create() or the constructor. Its data source and DAO provider have the types that
 * TotalBalanceGatewayFactory and TotalBalanceCacheFactory produce. TotalBalanceStoreFactory then
 * exposes the result as a TotalBalanceService.
 */
package com.obdavex.d.errors;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FreshenerTotalBalanceFactory implements Factory<TotalBalanceServiceImpl> {
  private final Provider<TotalBalanceDataSource> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TotalBalanceDaoProvider> cacheProvider;

  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  /**
   * Only stores the providers; none is called until get(), so building this factory resolves no
   * dependency.
   */
  public FreshenerTotalBalanceFactory(Provider<TotalBalanceDataSource> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<TotalBalanceDaoProvider> cacheProvider, Provider<FreshenerFactory> freshenerFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.freshenerFactoryProvider = freshenerFactoryProvider;
  }

  public static FreshenerTotalBalanceFactory create(Provider<TotalBalanceDataSource> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<TotalBalanceDaoProvider> cacheProvider, Provider<FreshenerFactory> freshenerFactoryProvider) {
    return new FreshenerTotalBalanceFactory(repositoryProvider, schedulerProvider, cacheProvider, freshenerFactoryProvider);
  }

  @Override
  public TotalBalanceServiceImpl get() {
    return new TotalBalanceServiceImpl(repositoryProvider.get(), schedulerProvider.get(), cacheProvider.get(), freshenerFactoryProvider.get());
  }
}
