/*
 * Builds the FederationAddressApi by passing a Retrofit instance to
 * CryptoTransferModule.createFederationAddressApi. get() resolves Retrofit from the provider on
 * each call and delegates to the static provide method.
 */
package com.obdavex.crypto.transfer;

import com.obdavex.services.cryptoTransfer.api.FederationAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FederationAddressApiFactory implements Factory<FederationAddressApi> {
  private final CryptoTransferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FederationAddressApiFactory(CryptoTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FederationAddressApiFactory create(CryptoTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    // Like the constructor, this only stores the module and provider without resolving anything.
    return new FederationAddressApiFactory(module, retrofitProvider);
  }

  public static FederationAddressApi provideFederationAddressApi(CryptoTransferModule instance,
      Retrofit retrofit) {
    // The module's result is returned only when non-null; a null makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFederationAddressApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FederationAddressApi get() {
    return provideFederationAddressApi(module, retrofitProvider.get());
  }
}
