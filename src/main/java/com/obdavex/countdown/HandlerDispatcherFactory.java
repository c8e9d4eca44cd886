/*
 * Builds a new HandlerScheduler on each get(), around whatever Handler the provider returns at
 * that moment. The Handler is passed on without a null check.
 */
package com.obdavex.countdown;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerDispatcherFactory implements Factory<HandlerScheduler> {
  private final Provider<Handler> handlerProvider;

  public HandlerDispatcherFactory(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HandlerScheduler get() {
    return new HandlerScheduler(handlerProvider.get());
  }

  public static HandlerDispatcherFactory create(Provider<Handler> handlerProvider) {
    return new HandlerDispatcherFactory(handlerProvider);
  }
}
