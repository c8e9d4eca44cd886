/*
 * Builds the UserApi from ProfileModule, resolving Retrofit from its provider at each get call and
 * passing both to the static provideUserApi.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideUserApiFactory implements Factory<UserApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUserApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideUserApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ProfileModule instance, Retrofit retrofit) {
    // A null from the module fails fast here with a NullPointerException carrying the fixed
    // message, rather than reaching consumers of UserApi.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }
}
