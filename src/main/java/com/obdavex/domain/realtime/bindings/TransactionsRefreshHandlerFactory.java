/*
 * Creates a TransactionsRefreshHandler on every get(), giving it the NotificationsStore that
 * serviceProvider returns at that call.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsRefreshHandlerFactory implements Factory<TransactionsRefreshHandler> {
  private final Provider<com.obdavex.notifications.NotificationsStore> serviceProvider;

  public TransactionsRefreshHandlerFactory(Provider<com.obdavex.notifications.NotificationsStore> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static TransactionsRefreshHandlerFactory create(
      Provider<com.obdavex.notifications.NotificationsStore> serviceProvider) {
    return new TransactionsRefreshHandlerFactory(serviceProvider);
  }

  @Override
  public TransactionsRefreshHandler get() {
    // The store is resolved eagerly per call; this factory holds no instance of its own.
    return new TransactionsRefreshHandler(serviceProvider.get());
  }
}
