/*
 * Follows the same pattern for ProfileApi: on each get call the Retrofit is resolved from its
 * provider, and ProfileModule.provideProfileApi builds the API from it.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideProfileApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideProfileApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(ProfileModule instance,
      Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException, so a consumer of this factory
    // never receives a null ProfileApi.
    return Preconditions.checkNotNull(instance.provideProfileApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, retrofitProvider.get());
  }
}
