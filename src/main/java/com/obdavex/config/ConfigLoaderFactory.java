/*
 * Dagger factory that produces a ConfigRepository from three injected dependencies: the config
 * API, an Rx Scheduler and a ConfigMapper. Each get call resolves all three providers and
 * constructs a new repository. The static create method builds the factory from the same three
 * providers.
 */
package com.obdavex.config;

import com.obdavex.services.config.api.ConfigApi;
import com.obdavex.services.config.api.model.ConfigMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfigLoaderFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ConfigMapper> configMapperProvider;

  public ConfigLoaderFactory(
      Provider<ConfigApi> configApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ConfigMapper> configMapperProvider) {
    this.configApiProvider = configApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.configMapperProvider = configMapperProvider;
  }

  @Override
  public ConfigRepository get() {
    // The providers are queried only here, so an error in any of them appears when get runs, not
    // when the factory is created.
    return new ConfigRepository(
        configApiProvider.get(), schedulerProvider.get(), configMapperProvider.get());
  }

  public static ConfigLoaderFactory create(
      Provider<ConfigApi> configApiProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ConfigMapper> configMapperProvider) {
    return new ConfigLoaderFactory(configApiProvider, schedulerProvider, configMapperProvider);
  }
}
