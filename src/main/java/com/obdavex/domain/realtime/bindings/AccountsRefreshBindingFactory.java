/*
 * Provides an AccountsRefreshHandler as a RealtimeEventHandler. get() fetches a handler and runs
 * it through proxyProvideAccountsRefreshHandler, which calls
 * DispatcherFactory.provideAccountsRefreshHandler and then returns that same handler after a null
 * check.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsRefreshBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<AccountsRefreshHandler> handlerProvider;

  public AccountsRefreshBindingFactory(
      DispatcherFactory module, Provider<AccountsRefreshHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static AccountsRefreshBindingFactory create(DispatcherFactory module,
      Provider<AccountsRefreshHandler> handlerProvider) {
    return new AccountsRefreshBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideAccountsRefreshHandler(AccountsRefreshHandler)}
   */
  public static RealtimeEventHandler proxyProvideAccountsRefreshHandler(DispatcherFactory instance,
      AccountsRefreshHandler handler) {
    // This call's return value is dropped; the handler passed in is what leaves the method.
    instance.provideAccountsRefreshHandler(handler);
    // Fails with NullPointerException and this message when handlerProvider.get() returned null.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideAccountsRefreshHandler(module, handlerProvider.get());
  }
}
