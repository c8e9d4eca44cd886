/*
 * Supplies the RatesSource binding by taking a RemoteRatesSource from its provider and running it
 * through the ticker module's provision method. Callers that ask for RatesSource receive that
 * remote source.
 */
package com.obdavex.services.ticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatesSourceFactory implements Factory<RatesSource> {
  private final TickerModule module;

  private final Provider<RemoteRatesSource> ratesProvider;

  public RatesSourceFactory(TickerModule module, Provider<RemoteRatesSource> ratesProvider) {  
    this.module = module;
    this.ratesProvider = ratesProvider;
  }

  @Override
  public RatesSource get() {  
    return proxyProvideRatesSource(module, ratesProvider.get());
  }

  public static RatesSourceFactory create(TickerModule module, Provider<RemoteRatesSource> ratesProvider) {  
    return new RatesSourceFactory(module, ratesProvider);
  }

  /**
   * Static so other wiring code can run the same step without a factory. A null source stops here
   * with a NullPointerException carrying the fixed message.
   */
  public static RatesSource proxyProvideRatesSource(TickerModule instance, RemoteRatesSource ratesSource) {  
    instance.provideRatesSource(ratesSource);
    Preconditions.checkNotNull(ratesSource, "Cannot return null from a non-@Nullable @Provides method");
    return (RatesSource) ratesSource;
  }
}
