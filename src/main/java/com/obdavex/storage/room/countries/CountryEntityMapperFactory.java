package com.obdavex.storage.room.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the module's createMapper for a CountryEntityMapper on each get() and
 * throws rather than returning null.
 */
public final class CountryEntityMapperFactory implements Factory<CountryEntityMapper> {
  private final CountryDaoProvider module;

  public CountryEntityMapperFactory(CountryDaoProvider module) {
    this.module = module;
  }

  @Override
  public CountryEntityMapper get() {
    return provideCountryEntityMapper(module);
  }

  public static CountryEntityMapperFactory create(CountryDaoProvider module) {
    return new CountryEntityMapperFactory(module);
  }

  public static CountryEntityMapper provideCountryEntityMapper(CountryDaoProvider module) {
    CountryEntityMapper mapper = module.createMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
