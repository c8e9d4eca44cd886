/*
 * Exposes a UserTextNotificationHandler as a RealtimeEventHandler. get() pulls a handler from
 * handlerProvider and passes it to proxyProvideUserTextNotificationHandler. That method invokes
 * DispatcherFactory.provideUserTextNotificationHandler and then returns the handler it was given,
 * not the module's result.
 */
package com.obdavex.domain.realtime.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserTextNotificationBindingFactory implements Factory<RealtimeEventHandler> {
  private final DispatcherFactory module;

  private final Provider<UserTextNotificationHandler> handlerProvider;

  public UserTextNotificationBindingFactory(
      DispatcherFactory module, Provider<UserTextNotificationHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static UserTextNotificationBindingFactory create(DispatcherFactory module,
      Provider<UserTextNotificationHandler> handlerProvider) {
    return new UserTextNotificationBindingFactory(module, handlerProvider);
  }

  /**
   * Proxies {@link DispatcherFactory#provideUserTextNotificationHandler(UserTextNotificationHandler)}
   */
  public static RealtimeEventHandler proxyProvideUserTextNotificationHandler(DispatcherFactory instance,
      UserTextNotificationHandler handler) {
    // The module method runs for its side effects; its return value is discarded.
    instance.provideUserTextNotificationHandler(handler);
    // Turns a null handler into a NullPointerException with this message before it can be
    // returned.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  @Override
  public RealtimeEventHandler get() {
    return proxyProvideUserTextNotificationHandler(module, handlerProvider.get());
  }
}
