/*
 * Exposes ProfileModule.providePhoneNumberApi to Dagger: get resolves the Retrofit instance from
 * its provider and passes it, together with the module, to the static providePhoneNumberApi.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.PhoneNumberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvidePhoneNumberApiFactory implements Factory<PhoneNumberApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvidePhoneNumberApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvidePhoneNumberApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvidePhoneNumberApiFactory(module, retrofitProvider);
  }

  public static PhoneNumberApi providePhoneNumberApi(ProfileModule instance,
      Retrofit retrofit) {
    // The module builds the API from the given Retrofit; a null result becomes a
    // NullPointerException with the fixed message instead of being handed to callers.
    return Preconditions.checkNotNull(instance.providePhoneNumberApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneNumberApi get() {
    return providePhoneNumberApi(module, retrofitProvider.get());
  }
}
