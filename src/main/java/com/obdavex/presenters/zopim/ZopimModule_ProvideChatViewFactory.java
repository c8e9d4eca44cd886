/*
 * Exposes a ZopimChatRouter as a SupportRouter. get() fetches the router, passes it to the
 * ZopimChatModule's provideRouter, and returns that same object cast to SupportRouter.
 */
package com.obdavex.presenters.zopim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZopimModule_ProvideChatViewFactory implements Factory<SupportRouter> {
  private final ZopimChatModule module;

  private final Provider<ZopimChatRouter> routerProvider;

  public ZopimModule_ProvideChatViewFactory(ZopimChatModule module,
      Provider<ZopimChatRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SupportRouter get() {
    // A new call to the router provider is made each time.
    return proxyProvideRouter(module, routerProvider.get());
  }

  public static ZopimModule_ProvideChatViewFactory create(ZopimChatModule module,
      Provider<ZopimChatRouter> routerProvider) {
    return new ZopimModule_ProvideChatViewFactory(module, routerProvider);
  }

  public static SupportRouter proxyProvideRouter(ZopimChatModule instance,
      ZopimChatRouter router) {
    // The module call happens before the null check, and its result is ignored.
    instance.provideRouter(router);
    // Throws NullPointerException with this message for a null router; the cast then needs the
    // router to be a SupportRouter at run time.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (SupportRouter) router;
  }
}
