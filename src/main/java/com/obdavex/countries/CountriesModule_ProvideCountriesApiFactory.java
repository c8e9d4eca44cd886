/*
 * Dagger factory for CountriesApi that hands a Retrofit instance to
 * CountriesModule.createCountriesApi. get resolves Retrofit and goes through the static proxy.
 * Callers that already hold a module and a Retrofit can also call the proxy directly.
 */
package com.obdavex.countries;

import com.obdavex.services.countries.api.CountriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountriesModule_ProvideCountriesApiFactory
    implements Factory<CountriesApi> {
  private final CountriesModule countriesModule;

  private final Provider<Retrofit> retrofitProvider;

  public CountriesModule_ProvideCountriesApiFactory(
      CountriesModule countriesModule, Provider<Retrofit> retrofitProvider) {
    this.countriesModule = countriesModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesApi get() {
    return proxyProvideCountriesApi(countriesModule, retrofitProvider.get());
  }

  public static CountriesModule_ProvideCountriesApiFactory create(
      CountriesModule countriesModule, Provider<Retrofit> retrofitProvider) {
    return new CountriesModule_ProvideCountriesApiFactory(countriesModule, retrofitProvider);
  }

  /**
   * A null from createCountriesApi becomes a NullPointerException carrying the standard
   * provides-method message, so no caller receives a null CountriesApi.
   */
  public static CountriesApi proxyProvideCountriesApi(
      CountriesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.createCountriesApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
