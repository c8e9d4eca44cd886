/*
 * Turns a Jackson ObjectMapper into a Retrofit Converter.Factory through
 * JacksonMapperProvider.createConverterFactory. get() fetches the mapper from its provider on
 * every call and defers to the static provideConverterFactory, where a null result is turned into
 * a NullPointerException.
 */
package com.obdavex.core.components.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryProvider implements Factory<Converter.Factory> {
  /**
   * The module object that owns createConverterFactory. Unlike the mapper, it is fixed at
   * construction.
   */
  private final JacksonMapperProvider moduleProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public ConverterFactoryProvider(JacksonMapperProvider moduleProvider,
                                  Provider<ObjectMapper> mapperProvider) {
    this.moduleProvider = moduleProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(moduleProvider, mapperProvider.get());
  }

  public static ConverterFactoryProvider create(JacksonMapperProvider moduleProvider,
                                                Provider<ObjectMapper> mapperProvider) {
    return new ConverterFactoryProvider(moduleProvider, mapperProvider);
  }

  public static Converter.Factory provideConverterFactory(JacksonMapperProvider instance,
                                                          ObjectMapper mapper) {
    // The module receives the same mapper that was passed in; this method does not reconfigure it.
    return Preconditions.checkNotNull(instance.createConverterFactory(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
