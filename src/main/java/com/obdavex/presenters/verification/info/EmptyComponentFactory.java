/*
 * Returns a new VerificationInfoProviderImpl from its no-argument constructor on every get. create
 * always returns the one shared factory instance, because the factory holds no state.
 */
package com.obdavex.presenters.verification.info;

import dagger.internal.Factory;

public final class EmptyComponentFactory implements Factory<VerificationInfoProviderImpl> {
  private static final EmptyComponentFactory INSTANCE = new EmptyComponentFactory();

  public static EmptyComponentFactory create() {
    return INSTANCE;
  }

  @Override
  public VerificationInfoProviderImpl get() {
    return new VerificationInfoProviderImpl();
  }
}
