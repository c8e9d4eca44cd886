package com.obdavex.presenters.cryptoTransfer;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared factory suffices, but each get() still creates a new holder.
 */
public final class CryptoTransferPresenterFactory2 implements Factory<PendingErrorHolder> {
  private static final CryptoTransferPresenterFactory2 INSTANCE = new CryptoTransferPresenterFactory2();

  @Override
  public PendingErrorHolder get() {
    return new PendingErrorHolder();
  }

  public static CryptoTransferPresenterFactory2 create() {
    return INSTANCE;
  }
}
