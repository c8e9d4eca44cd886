/*
 * Builds a UserTextNotificationHandler per get() call from three dependencies: a JsonConverter, an
 * EventBus and a RealtimeEventsMapper. Each is taken from its provider when get() runs. create
 * forwards the same three providers to the constructor.
 */
package com.obdavex.domain.realtime.bindings;

import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTextNotificationHandlerFactory implements Factory<UserTextNotificationHandler> {
  private final Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider;

  private final Provider<com.obdavex.di.cache.EventBus> busProvider;

  private final Provider<RealtimeEventsMapper> eventsMapperProvider;

  public UserTextNotificationHandlerFactory(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.di.cache.EventBus> busProvider,
      Provider<RealtimeEventsMapper> eventsMapperProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.busProvider = busProvider;
    this.eventsMapperProvider = eventsMapperProvider;
  }

  public static UserTextNotificationHandlerFactory create(
      Provider<com.obdavex.core.components.network.JsonConverter> jsonConverterProvider,
      Provider<com.obdavex.di.cache.EventBus> busProvider,
      Provider<RealtimeEventsMapper> eventsMapperProvider) {
    return new UserTextNotificationHandlerFactory(jsonConverterProvider, busProvider, eventsMapperProvider);
  }

  @Override
  public UserTextNotificationHandler get() {
    // Order is converter, bus, mapper, matching the handler constructor; every call yields a new
    // handler with freshly requested dependencies.
    return new UserTextNotificationHandler(jsonConverterProvider.get(), busProvider.get(), eventsMapperProvider.get());
  }
}
