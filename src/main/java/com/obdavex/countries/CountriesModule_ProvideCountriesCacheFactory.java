/*
 * Dagger factory that exposes a DefaultFreshenerCreator under the FreshenerCreator type. get
 * resolves the creator and passes it to the static proxy. The proxy shows it to the module through
 * bindFreshenerFactory and returns the same object, cast to the interface.
 */
package com.obdavex.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesModule_ProvideCountriesCacheFactory
    implements Factory<FreshenerCreator> {
  private final CountriesModule countriesModule;

  private final Provider<DefaultFreshenerCreator> countriesFreshenerProvider;

  public CountriesModule_ProvideCountriesCacheFactory(
      CountriesModule countriesModule,
      Provider<DefaultFreshenerCreator> countriesFreshenerProvider) {
    this.countriesModule = countriesModule;
    this.countriesFreshenerProvider = countriesFreshenerProvider;
  }

  @Override
  public FreshenerCreator get() {
    return proxyProvideCountriesCache(countriesModule, countriesFreshenerProvider.get());
  }

  public static CountriesModule_ProvideCountriesCacheFactory create(
      CountriesModule countriesModule,
      Provider<DefaultFreshenerCreator> countriesFreshenerProvider) {
    return new CountriesModule_ProvideCountriesCacheFactory(
        countriesModule, countriesFreshenerProvider);
  }

  public static FreshenerCreator proxyProvideCountriesCache(
      CountriesModule instance, DefaultFreshenerCreator freshenerCreator) {
    // The module binds the given creator, which is then provided itself.
    instance.bindFreshenerFactory(freshenerCreator);
    // The null check comes after the module call, so bindFreshenerFactory receives the argument
    // first, and a null argument fails only here instead of being returned.
    Preconditions.checkNotNull(
        freshenerCreator,
        "Cannot return null from a non-@Nullable @Provides method");
    return (FreshenerCreator) freshenerCreator;
  }
}
