/*
 * Binds RecentTransactionNotificationsFragment as the BaseFragment through
 * RecentTransactionModule. get() obtains the fragment, lets provideScreen see it, and returns the
 * fragment itself after confirming it is not null.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleNotificationFactory implements Factory<BaseFragment> {
    private final RecentTransactionModule module;

    private final Provider<RecentTransactionNotificationsFragment> fragment;

    public RecentModuleNotificationFactory(RecentTransactionModule module,
                                           Provider<RecentTransactionNotificationsFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public BaseFragment get() {
        // The fragment provider is read on each call, not at construction time.
        return provideNotification(module, fragment.get());
    }

    public static RecentModuleNotificationFactory create(RecentTransactionModule module,
                                                         Provider<RecentTransactionNotificationsFragment> fragment) {
        return new RecentModuleNotificationFactory(module, fragment);
    }

    public static BaseFragment provideNotification(RecentTransactionModule module,
                                                   RecentTransactionNotificationsFragment fragment) {
        // Whatever provideScreen returns is not used; the argument is what gets returned.
        module.provideScreen(fragment);
        // A null fragment throws NullPointerException with this message, after provideScreen has
        // already received it.
        return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
