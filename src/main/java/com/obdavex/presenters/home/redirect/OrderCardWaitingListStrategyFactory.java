/*
 * Produces a new EmptyRedirectObserver on every get(). Because the factory holds no state,
 * create() hands out one shared factory instance.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;

public final class OrderCardWaitingListStrategyFactory implements Factory<EmptyRedirectObserver> {
  @Override
  public EmptyRedirectObserver get() {
    return new EmptyRedirectObserver();
  }

  public static OrderCardWaitingListStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialized on its first use in create(), and Java's class-initialization
   * rules make that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final OrderCardWaitingListStrategyFactory INSTANCE = new OrderCardWaitingListStrategyFactory();
  }
}
