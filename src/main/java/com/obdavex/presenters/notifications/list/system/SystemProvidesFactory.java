/*
 * Supplies a NotificationSingleTransformer by asking
 * SystemNotificationsModule.provideNotificationFilter for one. It holds no providers and returns
 * the module's own result.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemProvidesFactory implements Factory<NotificationSingleTransformer> {
    private final SystemNotificationsModule module;

    public SystemProvidesFactory(SystemNotificationsModule systemNotificationsModule) {
        this.module = systemNotificationsModule;
    }

    public static SystemProvidesFactory create(SystemNotificationsModule systemNotificationsModule) {
        return new SystemProvidesFactory(systemNotificationsModule);
    }

    /**
     * Each call invokes provideNotificationFilter again, so whether callers share one instance
     * depends on the module.
     */
    public static NotificationSingleTransformer provideNotificationsPresenter(SystemNotificationsModule systemNotificationsModule) {
        NotificationSingleTransformer provideNotificationFilter = systemNotificationsModule.provideNotificationFilter();
        // A null from the module throws NullPointerException with this message instead of being
        // passed on.
        Preconditions.checkNotNull(provideNotificationFilter, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationFilter;
    }

    @Override
    public NotificationSingleTransformer get() {
        return provideNotificationsPresenter(this.module);
    }
}
