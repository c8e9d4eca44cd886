/*
 * Supplies an IdentityCheckApi by taking a Retrofit instance from its provider and passing it to
 * the module's provideIdentityCheckApi method. The result must not be null. get() does this lookup
 * on every call. The static provideApi lets a caller that already holds a Retrofit skip the
 * provider.
 */
package com.obdavex.identitycheck.data;

import com.obdavex.services.verification.identityCheck.api.IdentityCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IdentityCheckApiFactory implements Factory<IdentityCheckApi> {
  private final IdentityCheckModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IdentityCheckApiFactory(IdentityCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is read again on each call and nothing is cached here, so any reuse of
   * the API object comes from the module or the provider.
   */
  @Override public IdentityCheckApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static IdentityCheckApiFactory create(IdentityCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IdentityCheckApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException carrying the message below
   * rather than passing null to the caller.
   */
  public static IdentityCheckApi provideApi(IdentityCheckModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideIdentityCheckApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
