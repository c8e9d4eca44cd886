/*
 * Provides a CardInfoRouterDelegate as the CardInfoRouter. get takes a delegate from its provider
 * and the static proxy calls the module's provideRouter with it for its effect. The proxy then
 * null-checks that same delegate and returns it, dropping whatever the module returned.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.presenters.cards.cardInfo.router.CardInfoRouterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoRouterBindingFactory implements Factory<CardInfoRouter> {
  private final CardInfoModule module;
  
  private final Provider<CardInfoRouterDelegate> routerProvider;
  
  public CardInfoRouterBindingFactory(CardInfoModule module, Provider<CardInfoRouterDelegate> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardInfoRouter get() {
    return provideRouter(module, routerProvider.get());
  }
  
  public static CardInfoRouterBindingFactory create(CardInfoModule module, Provider<CardInfoRouterDelegate> routerProvider) {
    return new CardInfoRouterBindingFactory(module, routerProvider);
  }

  /**
   * Proxies {@link CardInfoModule#provideRouter(CardInfoRouterDelegate)}.
   */
  public static CardInfoRouter provideRouter(CardInfoModule instance, CardInfoRouterDelegate router) {
    instance.provideRouter(router);
    // When this throws NullPointerException, the null delegate has already been passed to
    // provideRouter.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
