/*
 * Creates a new JacksonJsonConverter around the ObjectMapper from its provider on each get(). The
 * constructor is called directly, so unlike the module-backed factories there is no null check on
 * the result.
 */
package com.obdavex.core.components.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JacksonModelFactory implements Factory<JacksonJsonConverter> {
  private final Provider<ObjectMapper> mapperProvider;

  public JacksonModelFactory(Provider<ObjectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JacksonJsonConverter get() {
    return new JacksonJsonConverter(mapperProvider.get());
  }

  public static JacksonModelFactory create(Provider<ObjectMapper> mapperProvider) {
    return new JacksonModelFactory(mapperProvider);
  }
}
