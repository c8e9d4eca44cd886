/*
 * Supplies the CombinedEnterRouter interface by passing a CombinedEnterRouterImpl from
 * routerProvider through the module's provideRouter method. It then returns that same
 * implementation object. get() delegates to the static proxy, so both paths behave alike.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.presenters.unlock.combined.router.CombinedEnterRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedAdapterProvidesFactory implements Factory<CombinedEnterRouter> {
  private final CombinedEnterModule module;

  private final Provider<CombinedEnterRouterImpl> routerProvider;

  public CombinedAdapterProvidesFactory(CombinedEnterModule module,
      Provider<CombinedEnterRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CombinedEnterRouter get() {
    return proxyProvidesAdapter(module, routerProvider.get());
  }

  public static CombinedAdapterProvidesFactory create(CombinedEnterModule module,
      Provider<CombinedEnterRouterImpl> routerProvider) {
    return new CombinedAdapterProvidesFactory(module, routerProvider);
  }

  public static CombinedEnterRouter proxyProvidesAdapter(CombinedEnterModule instance,
      CombinedEnterRouterImpl router) {
    // This runs before the null check, so provideRouter also sees a null router. checkNotNull then
    // throws NullPointerException carrying the message below.
    instance.provideRouter(router);
    return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }
}
