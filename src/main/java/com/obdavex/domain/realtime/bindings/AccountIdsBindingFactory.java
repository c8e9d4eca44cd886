/*
 * Exposes an AccountIdsHandler as a RealtimeEventHandler. get() pulls a handler from its provider
 * and routes it through proxyProvideAccountIdsHandler, which invokes the DispatcherFactory method
 * and then returns the handler it was given.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountIdsBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<AccountIdsHandler> handlerProvider;

  public AccountIdsBindingFactory(
      DispatcherFactory module, Provider<AccountIdsHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static AccountIdsBindingFactory create(DispatcherFactory module,
      Provider<AccountIdsHandler> handlerProvider) {
    return new AccountIdsBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideAccountIdsHandler(AccountIdsHandler)}
   */
  public static RealtimeEventHandler proxyProvideAccountIdsHandler(DispatcherFactory instance,
      AccountIdsHandler handler) {
    // Only the call's side effects matter here; whatever provideAccountIdsHandler returns is
    // ignored.
    instance.provideAccountIdsHandler(handler);
    // A null handler from the provider stops here with a NullPointerException carrying this
    // message, instead of being returned.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideAccountIdsHandler(module, handlerProvider.get());
  }
}
