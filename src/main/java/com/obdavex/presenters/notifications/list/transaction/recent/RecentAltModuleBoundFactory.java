/*
 * Exposes the recent-transactions presenter as an InitialLoadingCallback for Dagger. get() takes a
 * presenter from its provider and lets BaseRecentTransactionModule.providePresenterHolder see it.
 * It then returns that same presenter after a null check.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAltModuleBoundFactory implements Factory<InitialLoadingCallback> {
    private final BaseRecentTransactionModule module;

    private final Provider<RecentTransactionPresenterContract> presenter;

    public RecentAltModuleBoundFactory(BaseRecentTransactionModule module,
                                       Provider<RecentTransactionPresenterContract> presenter) {
        this.module = module;
        this.presenter = presenter;
    }

    @Override
    public InitialLoadingCallback get() {
        // A new provider lookup happens on every get() call; this factory keeps no instance.
        return provideBound(module, presenter.get());
    }

    public static RecentAltModuleBoundFactory create(BaseRecentTransactionModule module,
                                                     Provider<RecentTransactionPresenterContract> presenter) {
        return new RecentAltModuleBoundFactory(module, presenter);
    }

    public static InitialLoadingCallback provideBound(BaseRecentTransactionModule module,
                                                      RecentTransactionPresenterContract presenter) {
        // The module call's return value is not used. The call runs before the null check, so the
        // module receives the presenter even when it is null.
        module.providePresenterHolder(presenter);
        // Throws NullPointerException with this message if presenter is null.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
