/*
 * Supplies an AccountIdHandler under the RealtimeEventHandler type for Dagger. get() takes a
 * handler from the provider and passes it through proxyProvideAccountIdHandler. That method calls
 * the DispatcherFactory method only for its effect and returns the same handler object.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountIdBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<AccountIdHandler> handlerProvider;

  public AccountIdBindingFactory(
      DispatcherFactory module, Provider<AccountIdHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static AccountIdBindingFactory create(DispatcherFactory module,
      Provider<AccountIdHandler> handlerProvider) {
    return new AccountIdBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideAccountIdHandler(AccountIdHandler)}
   */
  public static RealtimeEventHandler proxyProvideAccountIdHandler(DispatcherFactory instance,
      AccountIdHandler handler) {
    // The module method's return value is discarded, so the object returned below is the argument
    // itself, not anything the module builds.
    instance.provideAccountIdHandler(handler);
    // Throws NullPointerException with this message when the handler provider supplied null.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideAccountIdHandler(module, handlerProvider.get());
  }
}
