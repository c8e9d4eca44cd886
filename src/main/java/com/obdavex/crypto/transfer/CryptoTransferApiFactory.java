/*
 * Builds the CryptoTransferApi by handing a Retrofit instance to
 * CryptoTransferModule.createCryptoTransferApi. get() resolves Retrofit from its provider and
 * routes through the static provide method, which callers can also invoke directly with explicit
 * arguments.
 */
package com.obdavex.crypto.transfer;

import com.obdavex.services.cryptoTransfer.api.CryptoTransferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CryptoTransferApiFactory implements Factory<CryptoTransferApi> {
  private final CryptoTransferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CryptoTransferApiFactory(CryptoTransferModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CryptoTransferApiFactory create(CryptoTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    // The static create method and the constructor only store their arguments; nothing is resolved
    // until get().
    return new CryptoTransferApiFactory(module, retrofitProvider);
  }

  public static CryptoTransferApi provideCryptoTransferApi(CryptoTransferModule instance,
      Retrofit retrofit) {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.createCryptoTransferApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoTransferApi get() {
    return provideCryptoTransferApi(module, retrofitProvider.get());
  }
}
