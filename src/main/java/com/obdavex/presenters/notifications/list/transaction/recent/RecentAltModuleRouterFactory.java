/*
 * Exposes RecentTransactionLegacyRouter as the RecentTransactionNotificationsContract.Router
 * binding. get() fetches the legacy router and lets BaseRecentTransactionModule.provideRouter see
 * it. It then returns the same object after a null check.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.transaction.recent.router.RecentTransactionLegacyRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAltModuleRouterFactory implements Factory<RecentTransactionNotificationsContract.Router> {
    private final BaseRecentTransactionModule module;

    private final Provider<RecentTransactionLegacyRouter> router;

    public RecentAltModuleRouterFactory(BaseRecentTransactionModule module,
                                        Provider<RecentTransactionLegacyRouter> router) {
        this.module = module;
        this.router = router;
    }

    @Override
    public RecentTransactionNotificationsContract.Router get() {
        // The router provider is consulted on every call rather than once at construction.
        return provideRouter(module, router.get());
    }

    public static RecentAltModuleRouterFactory create(BaseRecentTransactionModule module,
                                                      Provider<RecentTransactionLegacyRouter> router) {
        return new RecentAltModuleRouterFactory(module, router);
    }

    public static RecentTransactionNotificationsContract.Router provideRouter(BaseRecentTransactionModule module,
                                                                              RecentTransactionLegacyRouter router) {
        // Whatever provideRouter returns is dropped; the router argument itself becomes the
        // result.
        module.provideRouter(router);
        // For a null router this throws NullPointerException, but only after provideRouter has
        // already been called with null.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}
