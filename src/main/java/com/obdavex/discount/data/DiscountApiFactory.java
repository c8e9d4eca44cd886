/*
 * Produces the DiscountApi by passing a Retrofit instance to DiscountModule.provideDiscountApi.
 * get() resolves Retrofit from the provider on each call and delegates to the static method.
 */
package com.obdavex.discount.data;

import com.obdavex.services.discount.api.DiscountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscountApiFactory implements Factory<DiscountApi> {
  private final DiscountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscountApiFactory(DiscountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DiscountApiFactory create(DiscountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DiscountApiFactory(module, retrofitProvider);
  }

  public static DiscountApi provideDiscountApi(DiscountModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException with this message is thrown and nothing
    // is returned.
    return Preconditions.checkNotNull(instance.provideDiscountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscountApi get() {
    return provideDiscountApi(module, retrofitProvider.get());
  }
}
