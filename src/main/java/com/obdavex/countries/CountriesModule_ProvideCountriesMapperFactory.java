/*
 * Dagger factory for CountriesMapper with no provider dependencies. Each get asks
 * CountriesModule.createCountriesMapper for a mapper, so whether mappers are shared depends only
 * on that module method.
 */
package com.obdavex.countries;

import com.obdavex.services.countries.api.model.CountriesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_ProvideCountriesMapperFactory
    implements Factory<CountriesMapper> {
  private final CountriesModule countriesModule;

  public CountriesModule_ProvideCountriesMapperFactory(CountriesModule countriesModule) {
    this.countriesModule = countriesModule;
  }

  @Override
  public CountriesMapper get() {
    return proxyProvideCountriesMapper(countriesModule);
  }

  public static CountriesModule_ProvideCountriesMapperFactory create(
      CountriesModule countriesModule) {
    return new CountriesModule_ProvideCountriesMapperFactory(countriesModule);
  }

  /**
   * Throws a NullPointerException with the standard message when createCountriesMapper returns
   * null.
   */
  public static CountriesMapper proxyProvideCountriesMapper(CountriesModule instance) {
    return Preconditions.checkNotNull(
        instance.createCountriesMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
