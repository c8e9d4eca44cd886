/*
 * Produces the CardsApi by handing a Retrofit instance to CardsApiModule.createCardsApi and
 * refusing a null result. get() draws the Retrofit from its provider on each call, and the static
 * proxy takes one directly as authorizedRetrofit. The Retrofit provider given at wiring time
 * therefore decides which client the API is built on.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.CardsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CardsApiFactory implements Factory<CardsApi> {
  private final CardsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CardsApiFactory(CardsApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CardsApiFactory create(CardsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CardsApiFactory(module, retrofitProvider);
  }

  @Override
  public CardsApi get() {
    // The Retrofit provider is queried before the module runs, so a failure there stops creation
    // before createCardsApi is called.
    CardsApi result = module.createCardsApi(retrofitProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  public static CardsApi proxyCreateCardsApi(CardsApiModule instance, Retrofit authorizedRetrofit) {
    CardsApi result = instance.createCardsApi(authorizedRetrofit);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
