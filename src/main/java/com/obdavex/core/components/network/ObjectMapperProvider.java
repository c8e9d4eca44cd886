/*
 * Builds the Jackson ObjectMapper by passing a Jackson Module from settingsProvider to
 * JacksonMapperProvider.createObjectMapper. get() resolves the Module first and then calls
 * provideObjectMapper, which rejects a null mapper with a NullPointerException carrying the given
 * message.
 */
package com.obdavex.core.components.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperProvider implements Factory<ObjectMapper> {
  private final JacksonMapperProvider moduleProvider;

  private final Provider<com.fasterxml.jackson.databind.Module> settingsProvider;

  public ObjectMapperProvider(JacksonMapperProvider moduleProvider,
                              Provider<com.fasterxml.jackson.databind.Module> settingsProvider) {
    this.moduleProvider = moduleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ObjectMapper get() {
    // The Module is resolved again on each call, before createObjectMapper runs.
    return provideObjectMapper(moduleProvider, settingsProvider.get());
  }

  public static ObjectMapperProvider create(JacksonMapperProvider moduleProvider,
                                            Provider<com.fasterxml.jackson.databind.Module> settingsProvider) {
    return new ObjectMapperProvider(moduleProvider, settingsProvider);
  }

  /**
   * Can be called directly by a caller that already holds a Module, without going through the
   * provider.
   */
  public static ObjectMapper provideObjectMapper(JacksonMapperProvider instance,
                                                 com.fasterxml.jackson.databind.Module settings) {
    return Preconditions.checkNotNull(instance.createObjectMapper(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
