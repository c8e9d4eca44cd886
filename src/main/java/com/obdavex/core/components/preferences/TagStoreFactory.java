/*
 * Dagger factory that exposes a StoreFactoryImpl from its provider as the StoreFactory binding,
 * the type SessionPreferencesImpl uses to build its tag index.
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagStoreFactory implements Factory<StoreFactory> {
  private final PreferencesModule module;

  private final Provider<StoreFactoryImpl> registryProvider;

  public TagStoreFactory(PreferencesModule module,
      Provider<StoreFactoryImpl> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public StoreFactory get() {
    return provideTagStore(module, registryProvider.get());
  }

  public static TagStoreFactory create(PreferencesModule module,
      Provider<StoreFactoryImpl> registryProvider) {
    return new TagStoreFactory(module, registryProvider);
  }

  public static StoreFactory provideTagStore(PreferencesModule instance,
      StoreFactoryImpl registry) {
    // The result of provideTagManager is discarded; the registry passed in is null-checked and
    // returned as the StoreFactory.
    instance.provideTagManager(registry);
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
