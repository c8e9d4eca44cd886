/*
 * Supplies a DelegatingCryptoTransferService built around a CryptoTransferDataSource, and each
 * get() call constructs a new service around whatever the provider returns.
 */
package com.obdavex.crypto.transfer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferAdapterFactory implements Factory<DelegatingCryptoTransferService> {
  private final Provider<CryptoTransferDataSource> facadeProvider;

  public CryptoTransferAdapterFactory(Provider<CryptoTransferDataSource> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static CryptoTransferAdapterFactory create(Provider<CryptoTransferDataSource> facadeProvider) {
    return new CryptoTransferAdapterFactory(facadeProvider);
  }

  @Override
  public DelegatingCryptoTransferService get() {
    // The data source is resolved here and not in the constructor, so no lookup happens until a
    // service is actually requested.
    return new DelegatingCryptoTransferService(facadeProvider.get());
  }
}
