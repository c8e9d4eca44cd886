/*
 * Creates a DefaultTickerService from a freshener factory, the RatesSource, the rates DAO and a
 * scheduler. Each get call draws one value from every provider in that constructor order and
 * builds a new instance.
 */
package com.obdavex.services.ticker;

import com.obdavex.services.common.sync.FreshenerFactory;
import com.obdavex.storage.rate.RatesDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RatesSyncerFactory implements Factory<DefaultTickerService> {
  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  private final Provider<RatesSource> rateSourceProvider;

  private final Provider<RatesDao> ratesDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RatesSyncerFactory(Provider<FreshenerFactory> freshenerFactoryProvider, Provider<RatesSource> rateSourceProvider, Provider<RatesDao> ratesDaoProvider, Provider<Scheduler> schedulerProvider) {  
    this.freshenerFactoryProvider = freshenerFactoryProvider;
    this.rateSourceProvider = rateSourceProvider;
    this.ratesDaoProvider = ratesDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new service object unless the component wraps
   * this factory in a scoped provider.
   */
  @Override
  public DefaultTickerService get() {  
    return new DefaultTickerService(freshenerFactoryProvider.get(), rateSourceProvider.get(), ratesDaoProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, with the same argument order.
   */
  public static RatesSyncerFactory create(Provider<FreshenerFactory> freshenerFactoryProvider, Provider<RatesSource> rateSourceProvider, Provider<RatesDao> ratesDaoProvider, Provider<Scheduler> schedulerProvider) {  
    return new RatesSyncerFactory(freshenerFactoryProvider, rateSourceProvider, ratesDaoProvider, schedulerProvider);
  }
}
