/*
 * Creates a PinResultRouterImpl around the navigation Router each time get() is called, resolving
 * the Router from its provider at that moment.
 */
package com.obdavex.presenters.unlock.pin.setup.routing;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupRouterFactory implements Factory<PinResultRouterImpl> {
    private final Provider<Router> router;

    public PinSetupRouterFactory(Provider<Router> router) {
        this.router = router;
    }

    public static PinSetupRouterFactory create(Provider<Router> router) {
        return new PinSetupRouterFactory(router);
    }

    @Override
    public PinResultRouterImpl get() {
        return new PinResultRouterImpl(this.router.get());
    }
}
