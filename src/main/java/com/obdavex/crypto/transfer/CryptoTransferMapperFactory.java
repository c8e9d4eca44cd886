/*
 * Supplies the CryptoTransferMapper produced by CryptoTransferModule.createCryptoTransferMapper,
 * which needs nothing but the module, and get() forwards straight to the static provide method.
 */
package com.obdavex.crypto.transfer;

import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoTransferMapperFactory implements Factory<CryptoTransferMapper> {
  private final CryptoTransferModule module;

  public CryptoTransferMapperFactory(CryptoTransferModule module) {
    this.module = module;
  }

  public static CryptoTransferMapperFactory create(CryptoTransferModule module) {
    return new CryptoTransferMapperFactory(module);
  }

  public static CryptoTransferMapper provideCryptoTransferMapper(CryptoTransferModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // the value being passed on.
    return Preconditions.checkNotNull(instance.createCryptoTransferMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoTransferMapper get() {
    return provideCryptoTransferMapper(module);
  }
}
