/*
 * Publishes a RemoteCryptoTransferDataSource under the CryptoTransferDataSource type. get()
 * resolves the repository from its provider and passes it through provideCryptoTransferStore,
 * which returns the same object.
 */
package com.obdavex.crypto.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoTransferStoreFactory implements Factory<CryptoTransferDataSource> {
  private final CryptoTransferModule module;

  private final Provider<RemoteCryptoTransferDataSource> repositoryProvider;

  public CryptoTransferStoreFactory(CryptoTransferModule module,
      Provider<RemoteCryptoTransferDataSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static CryptoTransferStoreFactory create(CryptoTransferModule module,
      Provider<RemoteCryptoTransferDataSource> repositoryProvider) {
    return new CryptoTransferStoreFactory(module, repositoryProvider);
  }

  public static CryptoTransferDataSource provideCryptoTransferStore(CryptoTransferModule instance,
      RemoteCryptoTransferDataSource repository) {
    // The module method is called with the repository, but its result is discarded; the caller
    // receives the repository argument.
    instance.provideCryptoTransferDataSource(repository);
    // A null repository makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoTransferDataSource get() {
    return provideCryptoTransferStore(module, repositoryProvider.get());
  }
}
