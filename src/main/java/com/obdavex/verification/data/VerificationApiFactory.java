/*
 * Supplies a VerificationServiceApi by taking a Retrofit instance from its provider and handing it
 * to the module's provideVerificationApi method. A null result from the module is rejected. get()
 * and the static provideApi share the same path, but provideApi accepts a ready Retrofit.
 */
package com.obdavex.verification.data;

import com.obdavex.services.verification.api.VerificationServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationApiFactory implements Factory<VerificationServiceApi> {
  private final VerificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VerificationApiFactory(VerificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public VerificationServiceApi get() {
    // Retrofit is fetched on every call, and no API instance is held by this factory.
    return provideApi(module, retrofitProvider.get());
  }

  public static VerificationApiFactory create(VerificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VerificationApiFactory(module, retrofitProvider);
  }

  public static VerificationServiceApi provideApi(VerificationModule module, Retrofit retrofit) {
    // A null from provideVerificationApi becomes a NullPointerException here instead of reaching
    // the repository.
    return Preconditions.checkNotNull(module.provideVerificationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
