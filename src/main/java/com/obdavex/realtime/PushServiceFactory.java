/*
 * Builds a PusherAuthorizer on each get(). The RealtimeEventsApi is wrapped in a Dagger Lazy and
 * the JsonConverter is fetched immediately.
 */
package com.obdavex.realtime;

import com.obdavex.core.components.network.JsonConverter;
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushServiceFactory implements Factory<PusherAuthorizer> {
  private final Provider<RealtimeEventsApi> providerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public PushServiceFactory(
      Provider<RealtimeEventsApi> providerProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.providerProvider = providerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static PushServiceFactory create(Provider<RealtimeEventsApi> providerProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new PushServiceFactory(providerProvider, jsonConverterProvider);
  }

  @Override
  public PusherAuthorizer get() {
    // DoubleCheck.lazy postpones creating the API until the authorizer first calls get() on it,
    // after which that Lazy keeps returning the same API.
    return new PusherAuthorizer(DoubleCheck.lazy(providerProvider), jsonConverterProvider.get());
  }
}
