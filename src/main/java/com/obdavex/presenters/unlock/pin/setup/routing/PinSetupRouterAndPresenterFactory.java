/*
 * Builds PinSetupRouterImpl with the Router resolved immediately and the PinSetupCallback resolved
 * later.
 */
package com.obdavex.presenters.unlock.pin.setup.routing;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.unlock.pin.setup.PinSetupCallback;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupRouterAndPresenterFactory implements Factory<PinSetupRouterImpl> {
    private final Provider<Router> router;
    private final Provider<PinSetupCallback> resultCallback;

    public PinSetupRouterAndPresenterFactory(Provider<Router> router, Provider<PinSetupCallback> resultCallback) {
        this.router = router;
        this.resultCallback = resultCallback;
    }

    public static PinSetupRouterAndPresenterFactory create(Provider<Router> router, Provider<PinSetupCallback> resultCallback) {
        return new PinSetupRouterAndPresenterFactory(router, resultCallback);
    }

    @Override
    public PinSetupRouterImpl get() {
        // DoubleCheck.lazy wraps the callback provider, so the provider is called on the first
        // Lazy.get() and its result is cached after that. The callback is therefore not built when
        // the router is.
        return new PinSetupRouterImpl(this.router.get(), DoubleCheck.lazy(this.resultCallback));
    }
}
