/*
 * Publishes a DelegatingCryptoTransferService under the CryptoTransferService type. get() resolves
 * the adapter from its provider and passes it, together with the stored module, to
 * provideCryptoTransferFacade.
 */
package com.obdavex.crypto.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoTransferFacadeFactory implements Factory<CryptoTransferService> {
  private final CryptoTransferModule module;

  private final Provider<DelegatingCryptoTransferService> adapterProvider;

  public CryptoTransferFacadeFactory(CryptoTransferModule module,
      Provider<DelegatingCryptoTransferService> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static CryptoTransferFacadeFactory create(CryptoTransferModule module,
      Provider<DelegatingCryptoTransferService> adapterProvider) {
    return new CryptoTransferFacadeFactory(module, adapterProvider);
  }

  public static CryptoTransferService provideCryptoTransferFacade(CryptoTransferModule instance,
      DelegatingCryptoTransferService adapter) {
    // The module method receives the adapter, but its return value is not used; the object handed
    // back is the adapter argument itself.
    instance.provideCryptoTransferService(adapter);
    // Only a null adapter fails here, with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoTransferService get() {
    return provideCryptoTransferFacade(module, adapterProvider.get());
  }
}
