/*
 * Binds a BonusRedeemRouter as BonusDetailsRouter. get() fetches the router from its provider and
 * hands it to the static provideRouter, which calls the module and returns the same router.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsRouterFactory implements Factory<BonusDetailsRouter> {
  private final BonusDetailsModule module;

  private final Provider<BonusRedeemRouter> routerProvider;

  public BonusDetailsRouterFactory(BonusDetailsModule module, Provider<BonusRedeemRouter> routerProvider) {  
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static BonusDetailsRouterFactory create(BonusDetailsModule module, Provider<BonusRedeemRouter> routerProvider) {  
    return new BonusDetailsRouterFactory(module, routerProvider);
  }

  public static BonusDetailsRouter provideRouter(BonusDetailsModule module, BonusRedeemRouter router) {
    // The module's result is not used; the argument itself is checked and returned.
    module.provideRouter(router);
    // A null router throws NullPointerException with this message, so the BonusDetailsRouter
    // binding is never null.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  @Override
  public BonusDetailsRouter get() {  
    // The router is fetched from the provider on each call.
    return provideRouter(module, routerProvider.get());
  }
}
