/*
 * Dagger factory for ConfigApi that hands a Retrofit instance to ConfigModule.createConfigApi. get
 * resolves Retrofit and goes through the static proxy. Callers that already hold a module and a
 * Retrofit can also call the proxy directly.
 */
package com.obdavex.config;

import com.obdavex.services.config.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final ConfigModule configModule;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideConfigApiFactory(
      ConfigModule configModule, Provider<Retrofit> retrofitProvider) {
    this.configModule = configModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return proxyProvideConfigApi(configModule, retrofitProvider.get());
  }

  public static ConfigModule_ProvideConfigApiFactory create(
      ConfigModule configModule, Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideConfigApiFactory(configModule, retrofitProvider);
  }

  /**
   * A null from createConfigApi becomes a NullPointerException carrying the standard
   * provides-method message, so no caller receives a null ConfigApi.
   */
  public static ConfigApi proxyProvideConfigApi(ConfigModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.createConfigApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
