/*
 * Binds RecentTransactionNotificationsFragment as the BaseFragment for this screen. get() obtains
 * the fragment and passes it to BaseRecentTransactionModule.provideScreen. It then returns that
 * fragment unchanged once it is known to be non-null.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAltModuleNotificationFactory implements Factory<BaseFragment> {
    private final BaseRecentTransactionModule module;

    private final Provider<RecentTransactionNotificationsFragment> fragment;

    public RecentAltModuleNotificationFactory(BaseRecentTransactionModule module,
                                              Provider<RecentTransactionNotificationsFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public BaseFragment get() {
        // Each call resolves the fragment provider again; whether that yields the same fragment
        // depends on how the provider is bound.
        return provideNotification(module, fragment.get());
    }

    public static RecentAltModuleNotificationFactory create(BaseRecentTransactionModule module,
                                                            Provider<RecentTransactionNotificationsFragment> fragment) {
        return new RecentAltModuleNotificationFactory(module, fragment);
    }

    public static BaseFragment provideNotification(BaseRecentTransactionModule module,
                                                   RecentTransactionNotificationsFragment fragment) {
        // Any value provideScreen returns is ignored; callers receive the injected fragment
        // itself.
        module.provideScreen(fragment);
        // A null fragment throws NullPointerException here, after the module has already been
        // called with it.
        return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
