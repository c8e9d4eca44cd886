/*
 * Builds a SignUpRouter from a Router and an AuthSessionState, each taken from its own provider.
 * No module is involved, and each get() call constructs a new SignUpRouter.
 */
package com.obdavex.presenters.signup;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.AuthSessionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<SignUpRouter> {

    private final Provider<Router> router;
    private final Provider<AuthSessionState> presenterDependency;

    public PresenterFactory(Provider<Router> router, Provider<AuthSessionState> presenterDependency) {
        this.router = router;
        this.presenterDependency = presenterDependency;
    }

    public static PresenterFactory create(Provider<Router> router, Provider<AuthSessionState> presenterDependency) {
        return new PresenterFactory(router, presenterDependency);
    }

    @Override
    public SignUpRouter get() {
        // The router provider is called before the session provider, and neither value is
        // null-checked before reaching the constructor.
        return new SignUpRouter(router.get(), presenterDependency.get());
    }
}
