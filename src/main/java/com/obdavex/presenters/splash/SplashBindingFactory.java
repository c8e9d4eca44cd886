/*
 * get fetches a SplashRouterImpl from its provider and passes it, with the held SplashModule, to
 * proxyProvideBinding. That method calls provideRouter on the module and then returns the router
 * argument itself, typed as SplashRouter.
 */
package com.obdavex.presenters.splash;

import com.obdavex.presenters.splash.routing.SplashRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a SplashRouterImpl under the SplashRouter type through SplashModule.provideRouter.
 */
public final class SplashBindingFactory implements Factory<SplashRouter> {
  private final SplashModule module;

  private final Provider<SplashRouterImpl> routerProvider;

  public SplashBindingFactory(SplashModule module, Provider<SplashRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashRouter get() {
    return proxyProvideBinding(module, routerProvider.get());
  }

  public static SplashBindingFactory create(
      SplashModule module, Provider<SplashRouterImpl> routerProvider) {
    return new SplashBindingFactory(module, routerProvider);
  }

  /**
   * The module's return value is dropped. A null router is passed to provideRouter before the null
   * check throws.
   */
  public static SplashRouter proxyProvideBinding(
      SplashModule instance, SplashRouterImpl router) {
    // The instance passed to the module is returned itself.
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (SplashRouter) router;
  }
}
