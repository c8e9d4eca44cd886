/*
 * Builds the TwoFactorAuthApi from ProfileModule, using the Retrofit resolved from its provider on
 * each get call. The static provideTwoFactorAuthApi lets a caller supply its own module and
 * Retrofit directly.
 */
package com.obdavex.profile;

import com.obdavex.services.profile.api.TwoFactorAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideTwoFactorAuthApiFactory implements Factory<TwoFactorAuthApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideTwoFactorAuthApiFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideTwoFactorAuthApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideTwoFactorAuthApiFactory(module, retrofitProvider);
  }

  public static TwoFactorAuthApi provideTwoFactorAuthApi(ProfileModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with the fixed message, so get never
    // hands out a null TwoFactorAuthApi.
    return Preconditions.checkNotNull(instance.provideTwoFactorAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TwoFactorAuthApi get() {
    return provideTwoFactorAuthApi(module, retrofitProvider.get());
  }
}
