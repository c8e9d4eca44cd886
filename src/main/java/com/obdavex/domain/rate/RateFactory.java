/*
 * Builds an ExchangeRatesUseCase from two providers, a TickerService and a CurrencyRepository. The
 * constructor and create only store the providers, and the dependencies are fetched later, when
 * get is called.
 */
package com.obdavex.domain.rate;

import com.obdavex.profile.domain.CurrencyRepository;
import com.obdavex.services.ticker.TickerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateFactory implements Factory<ExchangeRatesUseCase> {
  private final Provider<TickerService> tickerService;

  private final Provider<CurrencyRepository> rateConfig;

  public RateFactory(
      Provider<TickerService> tickerService, Provider<CurrencyRepository> rateConfig) {
    this.tickerService = tickerService;
    this.rateConfig = rateConfig;
  }

  @Override
  public ExchangeRatesUseCase get() {
    // Each call builds a new use case, resolving the ticker service first and the currency
    // repository second, in the constructor's argument order.
    return new ExchangeRatesUseCase(tickerService.get(), rateConfig.get());
  }

  public static RateFactory create(
      Provider<TickerService> tickerService, Provider<CurrencyRepository> rateConfig) {
    return new RateFactory(tickerService, rateConfig);
  }
}
