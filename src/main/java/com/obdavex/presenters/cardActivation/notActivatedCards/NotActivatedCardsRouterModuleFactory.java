/*
 * Supplies the CardListRouter for the not-activated-cards list. It passes a
 * NotActivatedCardsRouter through CardListModule.provideRouter and returns that same router, cast
 * to the CardListRouter type.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards;

import com.obdavex.presenters.cardActivation.notActivatedCards.router.NotActivatedCardsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotActivatedCardsRouterModuleFactory implements Factory<CardListRouter> {
  private final CardListModule module;

  private final Provider<NotActivatedCardsRouter> routerProvider;

  public NotActivatedCardsRouterModuleFactory(CardListModule module,
      Provider<NotActivatedCardsRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardListRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static NotActivatedCardsRouterModuleFactory create(CardListModule module,
      Provider<NotActivatedCardsRouter> routerProvider) {
    return new NotActivatedCardsRouterModuleFactory(module, routerProvider);
  }

  public static CardListRouter provideRouter(CardListModule module, NotActivatedCardsRouter router) {
    // The result of the module call is discarded, and the value returned is the argument itself.
    // That argument is null-checked only afterwards, so a null router throws NullPointerException
    // with the given message.
    module.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (CardListRouter) router;
  }
}
