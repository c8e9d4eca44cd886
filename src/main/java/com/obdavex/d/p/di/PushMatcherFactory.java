/*
 * Supplies PushMatcher by returning the PushMessageRouter from messageRouterProvider;
 * ProviderModule.providePushMatcher is called on it, and that method hands back the same router.
 */
package com.obdavex.d.p.di;

import com.obdavex.realtime.PushMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMatcherFactory implements Factory<PushMatcher> {
  private final ProviderModule module;

  private final Provider<PushMessageRouter> messageRouterProvider;

  public PushMatcherFactory(ProviderModule module,
      Provider<PushMessageRouter> messageRouterProvider) {
    this.module = module;
    this.messageRouterProvider = messageRouterProvider;
  }

  public static PushMatcherFactory create(ProviderModule module,
      Provider<PushMessageRouter> messageRouterProvider) {
    return new PushMatcherFactory(module, messageRouterProvider);
  }

  public static PushMatcher provide(ProviderModule instance, PushMessageRouter messageRouter) {
    // The returned value is ignored because it is the same object as messageRouter.
    instance.providePushMatcher(messageRouter);
    Preconditions.checkNotNull(messageRouter, "Cannot return null from a non-@Nullable @Provides method");
    return messageRouter;
  }

  @Override
  public PushMatcher get() {
    // Each call reads messageRouterProvider afresh, so whether callers share one router rests on
    // that provider's binding.
    return provide(module, messageRouterProvider.get());
  }
}
