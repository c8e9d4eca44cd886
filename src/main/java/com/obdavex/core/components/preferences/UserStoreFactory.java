/*
 * Dagger factory that builds DeviceStateStorage from the SessionPreferencesManager and the
 * EventBus through PreferencesModule.createAppStatePreferences.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStoreFactory implements Factory<DeviceStateStorage> {
  private final PreferencesModule module;

  private final Provider<SessionPreferencesManager> storeProvider;

  private final Provider<EventBus> configProvider;

  public UserStoreFactory(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider, Provider<EventBus> configProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceStateStorage get() {
    // configProvider supplies the EventBus, which is passed after the store; both are fetched
    // again on each get().
    return provideUserStore(module, storeProvider.get(), configProvider.get());
  }

  public static UserStoreFactory create(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider, Provider<EventBus> configProvider) {
    return new UserStoreFactory(module, storeProvider, configProvider);
  }

  /**
   * A null from createAppStatePreferences throws NullPointerException rather than being injected.
   */
  public static DeviceStateStorage provideUserStore(PreferencesModule instance,
      SessionPreferencesManager store, EventBus serviceState) {
    return Preconditions.checkNotNull(instance.createAppStatePreferences(store, serviceState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
