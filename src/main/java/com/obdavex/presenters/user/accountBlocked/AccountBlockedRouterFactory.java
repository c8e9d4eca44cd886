/*
 * Builds a new AccountBlockedRouterImpl on each get() from the navigation Router and an
 * InfoViewProvider, resolving both providers at that call.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.authRecovery.info.InfoViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBlockedRouterFactory implements Factory<AccountBlockedRouterImpl> {
    private final Provider<Router> router;
    private final Provider<InfoViewProvider> infoViewProvider;

    public AccountBlockedRouterFactory(Provider<Router> router, Provider<InfoViewProvider> infoViewProvider) {
        this.router = router;
        this.infoViewProvider = infoViewProvider;
    }

    public static AccountBlockedRouterFactory create(Provider<Router> router, Provider<InfoViewProvider> infoViewProvider) {
        return new AccountBlockedRouterFactory(router, infoViewProvider);
    }

    @Override
    public AccountBlockedRouterImpl get() {
        // The constructor takes the router first, then the info view provider. Because the second
        // argument is an interface, the concrete object comes from whatever binds
        // InfoViewProvider, such as AccountBlockedAuthRecoveryFactory.
        return new AccountBlockedRouterImpl(this.router.get(), this.infoViewProvider.get());
    }
}
