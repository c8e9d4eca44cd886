/*
 * Supplies ExternalCardEntityMapper instances to Dagger by passing each get() on to the module's
 * createMapper. The static provideExternalCardEntityMapper makes the same call and throws if the
 * module returns null.
 */
package com.obdavex.storage.room.externalCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalCardEntityMapperFactory implements Factory<ExternalCardEntityMapper> {
  private final ExternalCardDaoModule module;

  public ExternalCardEntityMapperFactory(ExternalCardDaoModule module) {
    this.module = module;
  }

  public static ExternalCardEntityMapperFactory create(ExternalCardDaoModule module) {
    return new ExternalCardEntityMapperFactory(module);
  }

  public static ExternalCardEntityMapper provideExternalCardEntityMapper(ExternalCardDaoModule instance) {
    return Preconditions.checkNotNull(instance.createMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalCardEntityMapper get() {
    // Nothing is cached here, so each call yields whatever createMapper returns.
    return provideExternalCardEntityMapper(module);
  }
}
