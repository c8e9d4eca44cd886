/*
 * Obtains the RealtimeEventsApi from RealtimeEventsModule.provideRealtimeEventsApi, using the
 * Retrofit instance that retrofitProvider returns at call time.
 */
package com.obdavex.realtime;

import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RealtimeEventsApiFactory implements Factory<RealtimeEventsApi> {
  private final RealtimeEventsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RealtimeEventsApiFactory(RealtimeEventsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RealtimeEventsApiFactory create(RealtimeEventsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RealtimeEventsApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link RealtimeEventsModule#provideRealtimeEventsApi(retrofit2.Retrofit)}
   */
  public static RealtimeEventsApi proxyProvideRealtimeEventsApi(RealtimeEventsModule instance, Retrofit retrofit) {
    // Unlike the pass-through bindings, this returns the module's result, and throws
    // NullPointerException with this message if the module returned null.
    return Preconditions.checkNotNull(instance.provideRealtimeEventsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RealtimeEventsApi get() {
    // Retrofit is requested again on each get(); whether it is shared depends on how that provider
    // is scoped.
    return proxyProvideRealtimeEventsApi(module, retrofitProvider.get());
  }
}
