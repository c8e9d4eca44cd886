/*
 * Exposes RecentTransactionRouter as the RecentTransactionNotificationsContract.Router binding via
 * RecentTransactionModule. get() fetches a router, lets provideRouter see it, and returns that
 * same router once it is non-null.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.transaction.recent.router.RecentTransactionRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleRouterFactory implements Factory<RecentTransactionNotificationsContract.Router> {
    private final RecentTransactionModule module;

    private final Provider<RecentTransactionRouter> router;

    public RecentModuleRouterFactory(RecentTransactionModule module,
                                     Provider<RecentTransactionRouter> router) {
        this.module = module;
        this.router = router;
    }

    @Override
    public RecentTransactionNotificationsContract.Router get() {
        // The router is fetched from its provider on every call.
        return provideRouter(module, router.get());
    }

    public static RecentModuleRouterFactory create(RecentTransactionModule module,
                                                   Provider<RecentTransactionRouter> router) {
        return new RecentModuleRouterFactory(module, router);
    }

    public static RecentTransactionNotificationsContract.Router provideRouter(RecentTransactionModule module,
                                                                              RecentTransactionRouter router) {
        // The return value of provideRouter is dropped; callers get the router argument.
        module.provideRouter(router);
        // A null router throws NullPointerException here, but only after provideRouter has been
        // called with null.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}
