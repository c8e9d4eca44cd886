/*
 * Constructs AccountBlockedPresenterImpl from the SessionManager, the ServiceStateUseCase and the
 * AccountBlockedRouter, pulling each from its provider when get() is called. The router arrives
 * through its interface, which AccountBlockedPresenterFactory supplies from
 * AccountBlockedRouterImpl.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.session.SessionManager;
import com.obdavex.domain.serviceState.ServiceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBlockedViewProvider implements Factory<AccountBlockedPresenterImpl> {
    private final Provider<SessionManager> sessionManager;
    private final Provider<ServiceStateUseCase> serviceState;
    private final Provider<AccountBlockedRouter> router;

    public AccountBlockedViewProvider(Provider<SessionManager> sessionManager, Provider<ServiceStateUseCase> serviceState, Provider<AccountBlockedRouter> router) {
        this.sessionManager = sessionManager;
        this.serviceState = serviceState;
        this.router = router;
    }

    public static AccountBlockedViewProvider create(Provider<SessionManager> sessionManager,
                                                    Provider<ServiceStateUseCase> serviceState,
                                                    Provider<AccountBlockedRouter> router) {
        return new AccountBlockedViewProvider(sessionManager, serviceState, router);
    }

    @Override
    public AccountBlockedPresenterImpl get() {
        // A new presenter implementation is created on every call. The argument order must stay
        // session manager, service state, router to match its constructor.
        return new AccountBlockedPresenterImpl(this.sessionManager.get(), this.serviceState.get(), this.router.get());
    }
}
