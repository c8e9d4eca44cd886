/*
 * Binds AccountBlockedRouterImpl under the AccountBlockedRouter interface. get() resolves the
 * implementation and lets AccountBlockedModule.provideRouter see it. It returns that
 * implementation null-checked and cast. AccountBlockedViewProvider asks for AccountBlockedRouter
 * when it builds the presenter implementation.
 */
package com.obdavex.presenters.user.accountBlocked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBlockedPresenterFactory implements Factory<AccountBlockedRouter> {
    private final AccountBlockedModule module;
    private final Provider<AccountBlockedRouterImpl> router;

    public AccountBlockedPresenterFactory(AccountBlockedModule accountBlockedModule, Provider<AccountBlockedRouterImpl> router) {
        this.module = accountBlockedModule;
        this.router = router;
    }

    public static AccountBlockedPresenterFactory create(AccountBlockedModule accountBlockedModule, Provider<AccountBlockedRouterImpl> router) {
        return new AccountBlockedPresenterFactory(accountBlockedModule, router);
    }

    /**
     * Returns the argument itself rather than a new object. A null router throws
     * NullPointerException with the Provides message.
     */
    public static AccountBlockedRouter provideRouter(AccountBlockedModule accountBlockedModule, AccountBlockedRouterImpl accountBlockedRouterImpl) {
        accountBlockedModule.provideRouter(accountBlockedRouterImpl);
        Preconditions.checkNotNull(accountBlockedRouterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (AccountBlockedRouter) accountBlockedRouterImpl;
    }

    @Override
    public AccountBlockedRouter get() {
        return provideRouter(this.module, this.router.get());
    }
}
