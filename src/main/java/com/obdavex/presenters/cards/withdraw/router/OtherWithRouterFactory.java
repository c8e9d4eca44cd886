/*
 * Dagger factory that builds a CardSelectionRouter around the injected Router; each get call reads
 * the Router provider and creates a new CardSelectionRouter.
 */
package com.obdavex.presenters.cards.withdraw.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherWithRouterFactory implements Factory<CardSelectionRouter> {
    private final Provider<Router> router;

    public OtherWithRouterFactory(Provider<Router> router) {
        this.router = router;
    }

    public static OtherWithRouterFactory create(Provider<Router> router) {
        return new OtherWithRouterFactory(router);
    }

    @Override
    public CardSelectionRouter get() {
        return new CardSelectionRouter(this.router.get());
    }
}
