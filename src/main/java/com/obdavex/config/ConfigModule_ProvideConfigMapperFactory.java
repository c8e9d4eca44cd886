/*
 * Dagger factory for ConfigMapper that needs no providers. Each get asks
 * ConfigModule.createConfigMapper for a mapper, so whether mappers are shared depends only on that
 * module method.
 */
package com.obdavex.config;

import com.obdavex.services.config.api.model.ConfigMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideConfigMapperFactory
    implements Factory<ConfigMapper> {
  private final ConfigModule configModule;

  public ConfigModule_ProvideConfigMapperFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  @Override
  public ConfigMapper get() {
    return proxyProvideConfigMapper(configModule);
  }

  public static ConfigModule_ProvideConfigMapperFactory create(ConfigModule configModule) {
    return new ConfigModule_ProvideConfigMapperFactory(configModule);
  }

  /**
   * Throws a NullPointerException with the standard message when createConfigMapper returns null.
   */
  public static ConfigMapper proxyProvideConfigMapper(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.createConfigMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
