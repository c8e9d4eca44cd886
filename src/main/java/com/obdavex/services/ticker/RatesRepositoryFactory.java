/*
 * Builds a RemoteRatesSource for dependency injection by pulling a ticker API, a scheduler and a
 * ticker mapper from their providers and passing them to its constructor in that order.
 */
package com.obdavex.services.ticker;

import com.obdavex.services.ticker.api.TickerApi;
import com.obdavex.services.ticker.api.model.TickerMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RatesRepositoryFactory implements Factory<RemoteRatesSource> {
  private final Provider<TickerApi> tickerApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TickerMapper> tickerMapperProvider;

  public RatesRepositoryFactory(Provider<TickerApi> tickerApiProvider, Provider<Scheduler> schedulerProvider, Provider<TickerMapper> tickerMapperProvider) {  
    this.tickerApiProvider = tickerApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.tickerMapperProvider = tickerMapperProvider;
  }

  /**
   * Each call asks every provider again and builds a new RemoteRatesSource, so any sharing of
   * instances depends on how those providers are scoped.
   */
  @Override
  public RemoteRatesSource get() {  
    return new RemoteRatesSource(tickerApiProvider.get(), schedulerProvider.get(), tickerMapperProvider.get());
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static RatesRepositoryFactory create(Provider<TickerApi> tickerApiProvider, Provider<Scheduler> schedulerProvider, Provider<TickerMapper> tickerMapperProvider) {  
    return new RatesRepositoryFactory(tickerApiProvider, schedulerProvider, tickerMapperProvider);
  }
}
