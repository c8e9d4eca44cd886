/*
 * Dagger factory that builds a WithdrawRouterDelegate on top of the injected Router, creating a
 * new delegate each time get is called, with the Router itself taken from its provider.
 */
package com.obdavex.presenters.cards.withdraw.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceWithRouterFactory implements Factory<WithdrawRouterDelegate> {
    private final Provider<Router> router;

    public ServiceWithRouterFactory(Provider<Router> router) {
        this.router = router;
    }

    public static ServiceWithRouterFactory create(Provider<Router> router) {
        return new ServiceWithRouterFactory(router);
    }

    @Override
    public WithdrawRouterDelegate get() {
        return new WithdrawRouterDelegate(this.router.get());
    }
}
