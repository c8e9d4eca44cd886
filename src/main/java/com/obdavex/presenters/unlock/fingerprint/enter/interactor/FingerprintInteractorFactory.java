/*
 * Dagger Factory that builds a new FingerprintEnterRouterImpl from a Router and a SessionManager.
 * Both dependencies come from providers that are resolved at each get call and passed to the
 * constructor in that order. create is a static shortcut to the constructor.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.interactor;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.unlock.fingerprint.enter.router.FingerprintEnterRouterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintInteractorFactory implements Factory<FingerprintEnterRouterImpl> {

    private final Provider<Router> routerProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public FingerprintInteractorFactory(
            Provider<Router> routerProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static FingerprintInteractorFactory create(
            Provider<Router> routerProvider
            , Provider<SessionManager> sessionManagerProvider) {
        return new FingerprintInteractorFactory(routerProvider, sessionManagerProvider);
    }

    @Override
    public FingerprintEnterRouterImpl get() {
        // Nothing is cached here: every call constructs a new router object.
        return new FingerprintEnterRouterImpl(routerProvider.get(), sessionManagerProvider.get());
    }
}
