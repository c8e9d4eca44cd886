/*
 * Dagger factory that supplies the ProfileEntityMapper by asking the ProfileDaoProvider module for
 * it on each get().
 */
package com.obdavex.storage.room.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEntityMapperFactory implements Factory<ProfileEntityMapper> {
  private final ProfileDaoProvider module;

  public ProfileEntityMapperFactory(ProfileDaoProvider module) {
    this.module = module;
  }

  @Override
  public ProfileEntityMapper get() {
    return provideProfileEntityMapper(module);
  }

  public static ProfileEntityMapperFactory create(ProfileDaoProvider module) {
    return new ProfileEntityMapperFactory(module);
  }

  public static ProfileEntityMapper provideProfileEntityMapper(ProfileDaoProvider instance) {
    // A null from getMapper throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
