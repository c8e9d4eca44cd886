/*
 * Produces the ZendeskApi by passing a Retrofit from its provider into
 * ZendeskModule.provideZendeskApi, and returns the result only when it is non-null.
 */
package com.obdavex.app.di.zendesk;

import com.obdavex.services.zendesk.api.ZendeskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZendeskApiFactory implements Factory<ZendeskApi> {
  private final ZendeskModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ZendeskApiFactory(ZendeskModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZendeskApi get() {
    // A Retrofit is fetched on every get, and the module is asked again each time, since nothing
    // is cached here.
    return provideZendeskApi(module, retrofitProvider.get());
  }

  public static ZendeskApiFactory create(ZendeskModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ZendeskApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ZendeskModule#provideZendeskApi(Retrofit)}. */
  public static ZendeskApi provideZendeskApi(ZendeskModule instance, Retrofit retrofit) {
    // A null API from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideZendeskApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
