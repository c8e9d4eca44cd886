/*
 * Exposes CardIdHandler as a RealtimeEventHandler: get() fetches the handler, provide passes it to
 * DispatcherFactory.asDispatcher, and the same handler object is returned under the interface
 * type.
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardIdHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<CardIdHandler> cardIdHandlerProvider;

  public CardIdHandlerBindingFactory(DispatcherFactory module, Provider<CardIdHandler> cardIdHandlerProvider) {
    this.module = module;
    this.cardIdHandlerProvider = cardIdHandlerProvider;
  }

  public static CardIdHandlerBindingFactory create(DispatcherFactory module,
      Provider<CardIdHandler> cardIdHandlerProvider) {
    return new CardIdHandlerBindingFactory(module, cardIdHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance, CardIdHandler cardIdHandler) {
    // The return value of asDispatcher is not used here, so the result is always the cardIdHandler
    // passed in.
    instance.asDispatcher(cardIdHandler);
    // A null from cardIdHandlerProvider throws a NullPointerException here.
    Preconditions.checkNotNull(cardIdHandler, "Cannot return null from a non-@Nullable @Provides method");
    return cardIdHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    return provide(module, cardIdHandlerProvider.get());
  }
}
