/*
 * Dagger factory that exposes a ConfigRepository as an AppConfigSource. get resolves the
 * repository, and the static proxy passes it to the module's bindConfigSource. The proxy then
 * checks it for null and returns the same instance, cast to the interface.
 */
package com.obdavex.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigSyncerFactory implements Factory<AppConfigSource> {
  private final ConfigModule configModule;

  private final Provider<ConfigRepository> configLoaderProvider;

  public ConfigModule_ProvideConfigSyncerFactory(
      ConfigModule configModule, Provider<ConfigRepository> configLoaderProvider) {
    this.configModule = configModule;
    this.configLoaderProvider = configLoaderProvider;
  }

  @Override
  public AppConfigSource get() {
    return proxyProvideConfigSyncer(configModule, configLoaderProvider.get());
  }

  public static ConfigModule_ProvideConfigSyncerFactory create(
      ConfigModule configModule, Provider<ConfigRepository> configLoaderProvider) {
    return new ConfigModule_ProvideConfigSyncerFactory(configModule, configLoaderProvider);
  }

  /**
   * Returns its argument unchanged apart from the cast; whatever bindConfigSource returns, if
   * anything, is not used. A null repository reaches the module before the check rejects it.
   */
  public static AppConfigSource proxyProvideConfigSyncer(
      ConfigModule instance, ConfigRepository service) {
    // The module binds the given repository, which is then provided itself.
    instance.bindConfigSource(service);
    Preconditions.checkNotNull(
        service,
        "Cannot return null from a non-@Nullable @Provides method");
    return (AppConfigSource) service;
  }
}
