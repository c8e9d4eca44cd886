/*
 * Supplies a delegate-package NotificationListFragment. It takes a SystemNotificationsFragment
 * from its provider, passes it to SystemNotificationsModule.provideListFragment, and returns the
 * same fragment cast to NotificationListFragment.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemListItemViewFactory implements Factory<NotificationListFragment> {
    private final SystemNotificationsModule module;
    private final Provider<SystemNotificationsFragment> viewProvider;

    public SystemListItemViewFactory(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsFragment> provider) {
        this.module = systemNotificationsModule;
        this.viewProvider = provider;
    }

    public static SystemListItemViewFactory create(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsFragment> provider) {
        return new SystemListItemViewFactory(systemNotificationsModule, provider);
    }

    /**
     * The system fragment must be a subtype of NotificationListFragment, or the cast throws
     * ClassCastException. The module's return value plays no part in the result.
     */
    public static NotificationListFragment provideListItemView(SystemNotificationsModule systemNotificationsModule, SystemNotificationsFragment systemNotificationsFragment) {
        systemNotificationsModule.provideListFragment(systemNotificationsFragment);
        // A null fragment reaches provideListFragment first, then throws NullPointerException here
        // with the message shown.
        Preconditions.checkNotNull(systemNotificationsFragment, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationListFragment) systemNotificationsFragment;
    }

    @Override
    public NotificationListFragment get() {
        return provideListItemView(this.module, this.viewProvider.get());
    }
}
