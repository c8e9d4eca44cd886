/*
 * Stateless factory for VerificationStrategy. get() returns a new strategy each time, while
 * create() returns the one shared factory held by the lazily loaded InstanceHolder.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;

public final class VerificationStrategyFactory implements Factory<VerificationStrategy> {
  @Override
  public VerificationStrategy get() {
    return new VerificationStrategy();
  }

  public static VerificationStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final VerificationStrategyFactory INSTANCE = new VerificationStrategyFactory();
  }
}
