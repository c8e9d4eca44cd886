/*
 * Dagger factory that exposes a FreshenerProviderImpl under the FreshenerProvider type. get
 * resolves the implementation and hands it to the static proxy. The proxy shows it to the module
 * through bindFreshenerFactory and then returns the same object, cast to the interface.
 */
package com.obdavex.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigCacheFactory
    implements Factory<FreshenerProvider> {
  private final ConfigModule configModule;

  private final Provider<FreshenerProviderImpl> configFreshenerProvider;

  public ConfigModule_ProvideConfigCacheFactory(
      ConfigModule configModule, Provider<FreshenerProviderImpl> configFreshenerProvider) {
    this.configModule = configModule;
    this.configFreshenerProvider = configFreshenerProvider;
  }

  @Override
  public FreshenerProvider get() {
    return proxyProvideConfigCache(configModule, configFreshenerProvider.get());
  }

  public static ConfigModule_ProvideConfigCacheFactory create(
      ConfigModule configModule, Provider<FreshenerProviderImpl> configFreshenerProvider) {
    return new ConfigModule_ProvideConfigCacheFactory(configModule, configFreshenerProvider);
  }

  public static FreshenerProvider proxyProvideConfigCache(
      ConfigModule instance, FreshenerProviderImpl freshenerProvider) {
    // The module binds the given provider, which is then provided itself.
    instance.bindFreshenerFactory(freshenerProvider);
    // The null check follows the module call, so bindFreshenerFactory receives the argument first,
    // and a null argument fails only here instead of being returned.
    Preconditions.checkNotNull(
        freshenerProvider,
        "Cannot return null from a non-@Nullable @Provides method");
    return (FreshenerProvider) freshenerProvider;
  }
}
