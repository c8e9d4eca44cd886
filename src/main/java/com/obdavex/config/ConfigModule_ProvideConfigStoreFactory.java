/*
 * Dagger factory that supplies the config service as a ConfigProvider. get resolves a
 * ConfigServiceImpl and the AppSessionManager, and the static proxy passes both to the module's
 * bindConfigService. The same service object comes back, cast to ConfigProvider. The session is
 * used only for that module call and is neither stored nor returned here.
 */
package com.obdavex.config;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigStoreFactory implements Factory<ConfigProvider> {
  private final ConfigModule configModule;

  private final Provider<ConfigServiceImpl> configParcelSyncerProvider;

  private final Provider<AppSessionManager> sessionProvider;

  public ConfigModule_ProvideConfigStoreFactory(
      ConfigModule configModule,
      Provider<ConfigServiceImpl> configParcelSyncerProvider,
      Provider<AppSessionManager> sessionProvider) {
    this.configModule = configModule;
    this.configParcelSyncerProvider = configParcelSyncerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ConfigProvider get() {
    return proxyProvideConfigStore(
        configModule, configParcelSyncerProvider.get(), sessionProvider.get());
  }

  public static ConfigModule_ProvideConfigStoreFactory create(
      ConfigModule configModule,
      Provider<ConfigServiceImpl> configParcelSyncerProvider,
      Provider<AppSessionManager> sessionProvider) {
    return new ConfigModule_ProvideConfigStoreFactory(
        configModule, configParcelSyncerProvider, sessionProvider);
  }

  /**
   * Every get runs this proxy, so bindConfigService is called once per get, with the service and
   * session resolved for that call.
   */
  public static ConfigProvider proxyProvideConfigStore(
      ConfigModule instance, ConfigServiceImpl service, AppSessionManager session) {
    // The module binds the given service, which is then provided itself.
    instance.bindConfigService(service, session);
    // A null service fails here with a NullPointerException, after the module has already been
    // called with it.
    Preconditions.checkNotNull(
        service,
        "Cannot return null from a non-@Nullable @Provides method");
    return (ConfigProvider) service;
  }
}
