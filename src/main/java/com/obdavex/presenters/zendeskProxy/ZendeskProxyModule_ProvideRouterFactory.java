/*
 * Exposes a ZendeskProxyRouter as ZendeskProxyRouting. get() fetches the router, passes it to the
 * ZendeskProxyModule's provideRouter, and returns the same router cast to the interface.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.presenters.zendeskProxy.router.ZendeskProxyRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskProxyModule_ProvideRouterFactory implements Factory<ZendeskProxyRouting> {
  private final ZendeskProxyModule module;

  private final Provider<ZendeskProxyRouter> routerProvider;

  public ZendeskProxyModule_ProvideRouterFactory(ZendeskProxyModule module,
      Provider<ZendeskProxyRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ZendeskProxyRouting get() {
    // The router provider is asked on each call, so any sharing of instances depends on that
    // provider.
    return proxyProvideRouter(module, routerProvider.get());
  }

  public static ZendeskProxyModule_ProvideRouterFactory create(ZendeskProxyModule module,
      Provider<ZendeskProxyRouter> routerProvider) {
    return new ZendeskProxyModule_ProvideRouterFactory(module, routerProvider);
  }

  public static ZendeskProxyRouting proxyProvideRouter(ZendeskProxyModule instance,
      ZendeskProxyRouter router) {
    // The module call happens before the null check, and its result is ignored.
    instance.provideRouter(router);
    // Throws NullPointerException with this message for a null router; the cast then requires the
    // router to be a ZendeskProxyRouting at run time.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (ZendeskProxyRouting) router;
  }
}
