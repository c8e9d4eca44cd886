/*
 * Supplies the SignUpApi by passing Retrofit to SignUpModule.provideSignUpApi;
 * SignUpRepositoryFactory takes this API type.
 */
package com.obdavex.d.signUp;

import com.obdavex.services.signUp.api.SignUpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignUpApiFactory implements Factory<SignUpApi> {
  private final SignUpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpApiFactory(SignUpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SignUpApiFactory create(SignUpModule module, Provider<Retrofit> retrofitProvider) {
    return new SignUpApiFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module becomes a NullPointerException with
   * this message.
   */
  public static SignUpApi provideSignUpApi(SignUpModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideSignUpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignUpApi get() {
    return provideSignUpApi(module, retrofitProvider.get());
  }
}
