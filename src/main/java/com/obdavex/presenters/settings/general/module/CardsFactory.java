/*
 * Supplies a CardListNavigator by taking a CardListNavigationRouter from its provider, handing it
 * to the module's provideLinkedCardsRouter and returning that same router object typed as the
 * navigator.
 */
package com.obdavex.presenters.settings.general.module;

import com.obdavex.presenters.checkout.cards.CardListNavigator;
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsFactory implements Factory<CardListNavigator> {
  private final SettingsRouterModule module;

  private final Provider<CardListNavigationRouter> provider;

  public CardsFactory(SettingsRouterModule module,
      Provider<CardListNavigationRouter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CardsFactory create(SettingsRouterModule module,
      Provider<CardListNavigationRouter> provider) {
    return new CardsFactory(module, provider);
  }

  /**
   * The module sees the delegate before the null check, so a null router reaches it first; a
   * router that does not implement CardListNavigator fails the cast with ClassCastException.
   */
  public static CardListNavigator provideCards(SettingsRouterModule instance, CardListNavigationRouter delegate) {
    instance.provideLinkedCardsRouter(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (CardListNavigator) delegate;
  }

  @Override
  public CardListNavigator get() {
    return provideCards(module, provider.get());
  }
}
