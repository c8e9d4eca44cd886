/*
 * Supplies an AuthApi by passing a Retrofit from the injected provider to the module's provideApi
 * on each get call. The static provideAuthApi does the same work for callers that already hold the
 * module and a Retrofit.
 */
package com.obdavex.services.auth;

import com.obdavex.services.auth.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<AuthApi> {
  private final AuthModule authModule;
  private final Provider<Retrofit> retrofit;

  public AuthApiFactory(AuthModule authModule, Provider<Retrofit> retrofit) {
    this.authModule = authModule;
    this.retrofit = retrofit;
  }

  public static AuthApiFactory create(AuthModule authModule, Provider<Retrofit> retrofit) {
    return new AuthApiFactory(authModule, retrofit);
  }

  public static AuthApi provideAuthApi(AuthModule instance, Retrofit retrofit) {
    // A null from provideApi stops here with a NullPointerException carrying this message, so
    // users of the binding never receive null.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    // Retrofit is requested from the provider on every call, so whether instances are shared
    // depends on how that provider is scoped.
    return provideAuthApi(authModule, retrofit.get());
  }
}
