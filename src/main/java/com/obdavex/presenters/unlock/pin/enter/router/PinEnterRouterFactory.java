/*
 * Supplies PinEnterRouterImpl instances by combining the navigation Router with the
 * SessionManager. Both are resolved from their providers only when get() runs.
 */
package com.obdavex.presenters.unlock.pin.enter.router;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinEnterRouterFactory implements Factory<PinEnterRouterImpl> {
    private final Provider<Router> router;
    private final Provider<SessionManager> sessionManager;

    public PinEnterRouterFactory(Provider<Router> router, Provider<SessionManager> sessionManager) {
        this.router = router;
        this.sessionManager = sessionManager;
    }

    public static PinEnterRouterFactory create(Provider<Router> router, Provider<SessionManager> sessionManager) {
        return new PinEnterRouterFactory(router, sessionManager);
    }

    @Override
    public PinEnterRouterImpl get() {
        // A fresh router is built on every call. The order, router then session manager, matches
        // the constructor.
        return new PinEnterRouterImpl(this.router.get(), this.sessionManager.get());
    }
}
