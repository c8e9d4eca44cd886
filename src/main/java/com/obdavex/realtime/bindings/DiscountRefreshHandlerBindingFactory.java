/*
 * Supplies DiscountRefreshHandler wherever a RealtimeEventHandler is requested, taking the handler
 * from its provider and passing it through DispatcherFactory.asDispatcher.
 */
package com.obdavex.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountRefreshHandlerBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<DiscountRefreshHandler> discountRefreshHandlerProvider;

  public DiscountRefreshHandlerBindingFactory(DispatcherFactory module,
      Provider<DiscountRefreshHandler> discountRefreshHandlerProvider) {
    this.module = module;
    this.discountRefreshHandlerProvider = discountRefreshHandlerProvider;
  }

  public static DiscountRefreshHandlerBindingFactory create(DispatcherFactory module,
      Provider<DiscountRefreshHandler> discountRefreshHandlerProvider) {
    return new DiscountRefreshHandlerBindingFactory(module, discountRefreshHandlerProvider);
  }

  public static RealtimeEventHandler provide(DispatcherFactory instance,
      DiscountRefreshHandler discountRefreshHandler) {
    // The result of asDispatcher is dropped; provide returns the discountRefreshHandler argument.
    instance.asDispatcher(discountRefreshHandler);
    // Null input stops here with a NullPointerException carrying this message, so callers never
    // receive null.
    Preconditions.checkNotNull(discountRefreshHandler, "Cannot return null from a non-@Nullable @Provides method");
    return discountRefreshHandler;
  }

  @Override
  public RealtimeEventHandler get() {
    // provide is static, so code that already holds a handler can call it directly without going
    // through the provider.
    return provide(module, discountRefreshHandlerProvider.get());
  }
}
