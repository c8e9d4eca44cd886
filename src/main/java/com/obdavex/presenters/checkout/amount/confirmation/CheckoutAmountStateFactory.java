/*
 * Dagger factory with no inputs that returns a new ErrorHolder on every get().
 */
package com.obdavex.presenters.checkout.amount.confirmation;

import dagger.internal.Factory;

public final class CheckoutAmountStateFactory implements Factory<ErrorHolder> {
  /**
   * This single stateless instance is returned by every create() call.
   */
  private static final CheckoutAmountStateFactory INSTANCE = new CheckoutAmountStateFactory();

  @Override
  public ErrorHolder get() {
    return new ErrorHolder();
  }

  public static CheckoutAmountStateFactory create() {
    return INSTANCE;
  }
}
