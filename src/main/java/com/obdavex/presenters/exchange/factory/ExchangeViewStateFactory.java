/*
 * Hands out a fresh ErrorHolder on each get. The factory holds no state, so one shared instance
 * serves every caller.
 */
package com.obdavex.presenters.exchange.factory;

import dagger.internal.Factory;

public final class ExchangeViewStateFactory implements Factory<ErrorHolder> {
  private static final ExchangeViewStateFactory INSTANCE = new ExchangeViewStateFactory();

  @Override
  public ErrorHolder get() {
    return new ErrorHolder();
  }

  public static ExchangeViewStateFactory create() {
    return INSTANCE;
  }
}
