/*
 * Hands out an AccountSelectionHandler typed as a RealtimeEventHandler. get() obtains a handler
 * from handlerProvider and passes it to proxyProvideAccountSelectionHandler. That method runs
 * DispatcherFactory.provideAccountSelectionHandler for its effect and returns the very handler it
 * received.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSelectionBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<AccountSelectionHandler> handlerProvider;

  public AccountSelectionBindingFactory(
      DispatcherFactory module, Provider<AccountSelectionHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static AccountSelectionBindingFactory create(DispatcherFactory module,
      Provider<AccountSelectionHandler> handlerProvider) {
    return new AccountSelectionBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideAccountSelectionHandler(AccountSelectionHandler)}
   */
  public static RealtimeEventHandler proxyProvideAccountSelectionHandler(DispatcherFactory instance,
      AccountSelectionHandler handler) {
    // The result of this module call is not used; the returned RealtimeEventHandler is the handler
    // argument.
    instance.provideAccountSelectionHandler(handler);
    // Null from the provider becomes a NullPointerException with this message rather than a null
    // binding.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideAccountSelectionHandler(module, handlerProvider.get());
  }
}
