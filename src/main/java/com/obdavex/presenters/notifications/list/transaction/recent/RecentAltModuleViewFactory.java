/*
 * Binds RecentTransactionNotificationsFragment as the NotificationListFragment. get() obtains the
 * fragment and passes it to BaseRecentTransactionModule.provideNotificationListView. It returns
 * that fragment once it is verified non-null.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationListFragment;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAltModuleViewFactory implements Factory<NotificationListFragment> {
    private final BaseRecentTransactionModule module;

    /**
     * Held as a provider rather than an instance, so the fragment is resolved only when get()
     * runs.
     */
    private final Provider<RecentTransactionNotificationsFragment> fragment;

    public RecentAltModuleViewFactory(BaseRecentTransactionModule module,
                                      Provider<RecentTransactionNotificationsFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public NotificationListFragment get() {
        return provideNotificationListView(module, fragment.get());
    }

    public static RecentAltModuleViewFactory create(BaseRecentTransactionModule module,
                                                    Provider<RecentTransactionNotificationsFragment> fragment) {
        return new RecentAltModuleViewFactory(module, fragment);
    }

    public static NotificationListFragment provideNotificationListView(BaseRecentTransactionModule module,
                                                                       RecentTransactionNotificationsFragment fragment) {
        // The module method's return value is ignored; only the call's side effects matter.
        module.provideNotificationListView(fragment);
        // Throws NullPointerException with this message for a null fragment, after the module call
        // has run.
        return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
