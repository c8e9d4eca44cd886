/*
 * Supplies an AuthRecoveryApi by passing a Retrofit from its provider to the module's
 * provideAuthRecoveryApi on each get call. The static method lets callers that already hold both
 * pieces skip creating a factory.
 */
package com.obdavex.services.authRecovery;

import com.obdavex.services.authRecovery.api.AuthRecoveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthRecoveryApiFactory implements Factory<AuthRecoveryApi> {
  private final AuthRecoveryModule module;
  private final Provider<Retrofit> retrofit;

  public AuthRecoveryApiFactory(AuthRecoveryModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static AuthRecoveryApiFactory create(AuthRecoveryModule module, Provider<Retrofit> retrofit) {
    return new AuthRecoveryApiFactory(module, retrofit);
  }

  public static AuthRecoveryApi provideAuthRecoveryApi(AuthRecoveryModule instance, Retrofit retrofit) {
    // The module's result is used directly as the binding. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthRecoveryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRecoveryApi get() {
    return provideAuthRecoveryApi(module, retrofit.get());
  }
}
