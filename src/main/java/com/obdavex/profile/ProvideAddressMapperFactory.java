/*
 * Delegates to ProfileModule.provideAddressMapper on every get call and rejects a null result.
 * Callers of get, or of the static provideAddressMapper, either receive a non-null AddressMapper
 * or get a NullPointerException carrying the fixed message.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.model.AddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressMapperFactory implements Factory<AddressMapper> {
  private final ProfileModule module;

  public ProvideAddressMapperFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideAddressMapperFactory create(ProfileModule module) {
    return new ProvideAddressMapperFactory(module);
  }

  public static AddressMapper provideAddressMapper(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressMapper get() {
    return provideAddressMapper(module);
  }
}
