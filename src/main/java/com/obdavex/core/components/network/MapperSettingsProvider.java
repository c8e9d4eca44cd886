/*
 * Supplies the Jackson Module built by JacksonMapperProvider.createSerializationModule, and needs
 * no other dependency. get() calls the static provideMapperSettings, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.obdavex.core.components.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperSettingsProvider implements Factory<com.fasterxml.jackson.databind.Module> {
  private final JacksonMapperProvider moduleProvider;

  public MapperSettingsProvider(JacksonMapperProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public com.fasterxml.jackson.databind.Module get() {
    // Nothing is cached here, so createSerializationModule runs on every call.
    return provideMapperSettings(moduleProvider);
  }

  public static MapperSettingsProvider create(JacksonMapperProvider moduleProvider) {
    return new MapperSettingsProvider(moduleProvider);
  }

  public static com.fasterxml.jackson.databind.Module provideMapperSettings(JacksonMapperProvider instance) {
    return Preconditions.checkNotNull(instance.createSerializationModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
