/*
 * Supplies the ObdavexTokenInfoRouter binding by handing a router implementation from its provider
 * to ObdavexTokenInfoModule. get() obtains the implementation on each call and delegates to the
 * static provideRouter, which returns that same object under the interface type.
 */
package com.obdavex.presenters.obdavexToken;

import com.obdavex.presenters.obdavexToken.router.ObdavexTokenInfoRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdavexTokenModuleFactory implements Factory<ObdavexTokenInfoRouter> {
  private final ObdavexTokenInfoModule module;
  private final Provider<ObdavexTokenInfoRouterImpl> routerImplProvider;

  public ObdavexTokenModuleFactory(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public ObdavexTokenInfoRouter get() {
    return provideRouter(module, routerImplProvider.get());
  }

  public static ObdavexTokenModuleFactory create(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoRouterImpl> routerImplProvider) {
    return new ObdavexTokenModuleFactory(module, routerImplProvider);
  }

  public static ObdavexTokenInfoRouter provideRouter(ObdavexTokenInfoModule instance,
      ObdavexTokenInfoRouterImpl routerImpl) {
    // The module's return value is ignored. The given routerImpl itself is returned as
    // ObdavexTokenInfoRouter after a null check, so both types refer to one object.
    instance.provideRouter(routerImpl);
    // The check runs after the module call, so a null routerImpl is first passed to provideRouter
    // and then rejected here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (ObdavexTokenInfoRouter) routerImpl;
  }
}
