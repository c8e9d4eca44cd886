/*
 * Supplies PendingErrorHolder objects to Dagger through one shared factory instance, whose get
 * builds a new holder on every call.
 */
package com.obdavex.presenters.cryptoTransfer;

import dagger.internal.Factory;

public final class PendingErrorHolderFactory implements Factory<PendingErrorHolder> {
  private static final PendingErrorHolderFactory INSTANCE = new PendingErrorHolderFactory();

  @Override
  public PendingErrorHolder get() {
    return new PendingErrorHolder();
  }

  public static PendingErrorHolderFactory create() {
    return INSTANCE;
  }
}
