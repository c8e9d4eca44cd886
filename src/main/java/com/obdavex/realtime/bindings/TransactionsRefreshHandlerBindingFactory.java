/*
 * Exposes TransactionsRefreshHandler under the RealtimeEventHandler type, taking it from its
 * provider and passing it through DispatcherFactory.asDispatcher on each get().
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsRefreshHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<TransactionsRefreshHandler> transactionsRefreshHandlerProvider;

  public TransactionsRefreshHandlerBindingFactory(DispatcherFactory module,
      Provider<TransactionsRefreshHandler> transactionsRefreshHandlerProvider) {
    this.module = module;
    this.transactionsRefreshHandlerProvider = transactionsRefreshHandlerProvider;
  }

  public static TransactionsRefreshHandlerBindingFactory create(DispatcherFactory module,
      Provider<TransactionsRefreshHandler> transactionsRefreshHandlerProvider) {
    return new TransactionsRefreshHandlerBindingFactory(module, transactionsRefreshHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance,
      TransactionsRefreshHandler transactionsRefreshHandler) {
    // Whatever asDispatcher returns is ignored; provide hands back the handler that was passed in.
    instance.asDispatcher(transactionsRefreshHandler);
    // A null handler makes checkNotNull throw a NullPointerException carrying this message.
    Preconditions.checkNotNull(transactionsRefreshHandler, "Cannot return null from a non-@Nullable @Provides method");
    return transactionsRefreshHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    // provide is static and takes the handler directly, so it can be called without the provider
    // when the handler is already at hand.
    return provide(module, transactionsRefreshHandlerProvider.get());
  }
}
