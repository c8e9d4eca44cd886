/*
 * Provides the TickerApi by handing the Retrofit instance from its provider to the ticker module,
 * which builds the API object. The result is null-checked before it is handed out.
 */
package com.obdavex.services.ticker;

import com.obdavex.services.ticker.api.TickerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TickerApiFactory implements Factory<TickerApi> {
  private final TickerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TickerApiFactory(TickerModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TickerApi get() {  
    return proxyProvideTickerApi(module, retrofitProvider.get());
  }

  public static TickerApiFactory create(TickerModule module, Provider<Retrofit> retrofitProvider) {  
    return new TickerApiFactory(module, retrofitProvider);
  }

  /**
   * Static so the same provision can run without a factory instance. A null API from the module
   * raises a NullPointerException instead of being injected.
   */
  public static TickerApi proxyProvideTickerApi(TickerModule instance, Retrofit retrofit) {  
    TickerApi api = instance.provideTickerApi(retrofit);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
