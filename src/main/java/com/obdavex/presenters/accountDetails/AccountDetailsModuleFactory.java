/*
 * Supplies an AccountDetailsNavigation by taking an AccountDetailsRouterImpl from its provider and
 * passing it through the AccountDetailsProvisions module. get() fetches a router on every call and
 * hands it, with the stored module, to the static provideModule, which can also be called
 * directly. No result is kept, so reuse of a router depends only on what the provider returns.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.model.AccountDetailsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsModuleFactory implements Factory<AccountDetailsNavigation> {

    private final AccountDetailsProvisions module;

    private final Provider<AccountDetailsRouterImpl> provider;

    public AccountDetailsModuleFactory(AccountDetailsProvisions module, Provider<AccountDetailsRouterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AccountDetailsModuleFactory create(AccountDetailsProvisions module,
            Provider<AccountDetailsRouterImpl> provider) {
        return new AccountDetailsModuleFactory(module, provider);
    }

    public static AccountDetailsNavigation provideModule(AccountDetailsProvisions instance,
            AccountDetailsRouterImpl router) {
        // Runs the module method for its effect alone; its return value is dropped and the router
        // argument is what this method yields.
        instance.provideRouter(router);
        // A null router has already reached the module call above by the time this throws
        // NullPointerException with the message.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        // The cast succeeds only when the router's runtime type implements
        // AccountDetailsNavigation; otherwise a ClassCastException is thrown.
        return (AccountDetailsNavigation) router;
    }

    @Override
    public AccountDetailsNavigation get() {
        return provideModule(module, provider.get());
    }
}
