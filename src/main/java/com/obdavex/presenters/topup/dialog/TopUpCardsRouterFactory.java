/*
 * Supplies the CardListNavigator binding. get() takes a CardListNavigationRouter from its
 * provider, passes it to the module's provideCardListNavigator, and returns that same router cast
 * to CardListNavigator. The module reference is fixed at construction, while the router is looked
 * up on each get().
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.checkout.cards.CardListNavigator;
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpCardsRouterFactory implements Factory<CardListNavigator> {

    private final TopUpFromDialogModule module;
    private final Provider<CardListNavigationRouter> cardsRouterImpl;

    public TopUpCardsRouterFactory(TopUpFromDialogModule module, Provider<CardListNavigationRouter> cardsRouterImpl) {
        this.module = module;
        this.cardsRouterImpl = cardsRouterImpl;
    }

    @Override
    public CardListNavigator get() {
        return provideCardListNavigator(module, cardsRouterImpl.get());
    }

    /**
     * Null input is rejected by checkNotNull with a NullPointerException after the module call.
     * The module's own return value plays no part in the result.
     */
    public static CardListNavigator provideCardListNavigator(TopUpFromDialogModule instance, CardListNavigationRouter cardsRouter) {
        instance.provideCardListNavigator(cardsRouter);
        Preconditions.checkNotNull(cardsRouter, "Cannot return null from a non-@Nullable @Provides method");
        return (CardListNavigator) cardsRouter;
    }

    public static TopUpCardsRouterFactory create(TopUpFromDialogModule module, Provider<CardListNavigationRouter> cardsRouterImpl) {
        return new TopUpCardsRouterFactory(module, cardsRouterImpl);
    }
}
