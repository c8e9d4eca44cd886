/*
 * Delegates to ProfileModule.provideProfileMapper on each get call and throws a
 * NullPointerException with the fixed message if the module returns null. ProfileApiClientFactory
 * takes a ProfileMapper provider among its inputs.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.model.ProfileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProfileMapperFactory implements Factory<ProfileMapper> {
  private final ProfileModule module;

  public ProvideProfileMapperFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideProfileMapperFactory create(ProfileModule module) {
    return new ProvideProfileMapperFactory(module);
  }

  public static ProfileMapper provideProfileMapper(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideProfileMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileMapper get() {
    return provideProfileMapper(module);
  }
}
