/*
 * Dagger factory that exposes a DefaultPreferencesFactory from its provider as the
 * NestedPreferencesFactory binding that SessionPreferencesImpl uses to open sections.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<NestedPreferencesFactory> {
  private final PreferencesModule module;

  private final Provider<DefaultPreferencesFactory> registryProvider;

  public SessionStoreFactory(PreferencesModule module,
      Provider<DefaultPreferencesFactory> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public NestedPreferencesFactory get() {
    return provideSessionStore(module, registryProvider.get());
  }

  public static SessionStoreFactory create(PreferencesModule module,
      Provider<DefaultPreferencesFactory> registryProvider) {
    return new SessionStoreFactory(module, registryProvider);
  }

  public static NestedPreferencesFactory provideSessionStore(PreferencesModule instance,
      DefaultPreferencesFactory registry) {
    // providePreferencesFactory receives the registry, but its return value is unused. The same
    // registry is null-checked and returned, which relies on DefaultPreferencesFactory
    // implementing NestedPreferencesFactory.
    instance.providePreferencesFactory(registry);
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
