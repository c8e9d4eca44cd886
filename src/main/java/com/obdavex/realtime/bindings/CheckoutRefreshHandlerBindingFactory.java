/*
 * Exposes CheckoutRefreshHandler as a RealtimeEventHandler, in the same shape as the other binding
 * factories in this package: fetch the concrete handler, run it through
 * DispatcherFactory.asDispatcher, and return it.
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutRefreshHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<CheckoutRefreshHandler> checkoutRefreshHandlerProvider;

  public CheckoutRefreshHandlerBindingFactory(DispatcherFactory module,
      Provider<CheckoutRefreshHandler> checkoutRefreshHandlerProvider) {
    this.module = module;
    this.checkoutRefreshHandlerProvider = checkoutRefreshHandlerProvider;
  }

  public static CheckoutRefreshHandlerBindingFactory create(DispatcherFactory module,
      Provider<CheckoutRefreshHandler> checkoutRefreshHandlerProvider) {
    return new CheckoutRefreshHandlerBindingFactory(module, checkoutRefreshHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance,
      CheckoutRefreshHandler checkoutRefreshHandler) {
    // Any value asDispatcher returns is discarded; callers get checkoutRefreshHandler itself.
    instance.asDispatcher(checkoutRefreshHandler);
    Preconditions.checkNotNull(checkoutRefreshHandler, "Cannot return null from a non-@Nullable @Provides method");
    return checkoutRefreshHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    // The handler provider is queried on every get(), so whether each call gets a new handler or a
    // shared one depends on its binding.
    return provide(module, checkoutRefreshHandlerProvider.get());
  }
}
