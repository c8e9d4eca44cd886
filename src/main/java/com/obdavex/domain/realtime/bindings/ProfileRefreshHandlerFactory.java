/*
 * Creates a ProfileRefreshHandler on every get() from a ProfileStore and an EventBus. Both are
 * read from their providers at call time.
 */
package com.obdavex.domain.realtime.bindings;

import com.obdavex.profile.ProfileStore;
import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRefreshHandlerFactory implements Factory<ProfileRefreshHandler> {
  private final Provider<ProfileStore> profileServiceProvider;

  private final Provider<EventBus> busProvider;

  public ProfileRefreshHandlerFactory(
      Provider<ProfileStore> profileServiceProvider, Provider<EventBus> busProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.busProvider = busProvider;
  }

  public static ProfileRefreshHandlerFactory create(Provider<ProfileStore> profileServiceProvider,
      Provider<EventBus> busProvider) {
    return new ProfileRefreshHandlerFactory(profileServiceProvider, busProvider);
  }

  @Override
  public ProfileRefreshHandler get() {
    // Store first, bus second, matching the handler's constructor; each call builds a separate
    // handler.
    return new ProfileRefreshHandler(profileServiceProvider.get(), busProvider.get());
  }
}
