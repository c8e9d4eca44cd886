/*
 * Binds RecentTransactionNotificationsFragment as the NotificationListFragment through
 * RecentTransactionModule. get() obtains the fragment and passes it to
 * provideNotificationListView. It returns the same fragment once it is confirmed non-null.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationListFragment;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleViewFactory implements Factory<NotificationListFragment> {
    private final RecentTransactionModule module;

    /**
     * Kept as a provider, so the fragment is resolved only when get() is called.
     */
    private final Provider<RecentTransactionNotificationsFragment> fragment;

    public RecentModuleViewFactory(RecentTransactionModule module,
                                   Provider<RecentTransactionNotificationsFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public NotificationListFragment get() {
        return provideNotificationListView(module, fragment.get());
    }

    public static RecentModuleViewFactory create(RecentTransactionModule module,
                                                 Provider<RecentTransactionNotificationsFragment> fragment) {
        return new RecentModuleViewFactory(module, fragment);
    }

    public static NotificationListFragment provideNotificationListView(RecentTransactionModule module,
                                                                       RecentTransactionNotificationsFragment fragment) {
        // Any value provideNotificationListView returns is ignored; only the call's effects
        // matter.
        module.provideNotificationListView(fragment);
        // A null fragment throws NullPointerException with this message, after the module has
        // already been called with it.
        return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
