/*
 * Supplies a NotificationDetailsView. It takes a NotificationRouter from its provider, hands it to
 * NotificationListModule.provideRouter, and returns that same router cast to the view type. get()
 * is the instance entry point, and the static provideChildView does the work.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings;

import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView;
import com.obdavex.presenters.notifications.routing.NotificationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildViewFactory implements Factory<NotificationDetailsView> {
    private final NotificationListModule module;
    private final Provider<NotificationRouter> childPresenterProvider;

    public ChildViewFactory(NotificationListModule notificationListModule, Provider<NotificationRouter> provider) {
        this.module = notificationListModule;
        this.childPresenterProvider = provider;
    }

    public static ChildViewFactory create(NotificationListModule notificationListModule, Provider<NotificationRouter> provider) {
        return new ChildViewFactory(notificationListModule, provider);
    }

    /**
     * The module call's return value is ignored. The router must be non-null and must also
     * implement NotificationDetailsView; otherwise the check throws NullPointerException with the
     * given message, or the cast throws ClassCastException.
     */
    public static NotificationDetailsView provideChildView(NotificationListModule notificationListModule, NotificationRouter notificationRouter) {
        notificationListModule.provideRouter(notificationRouter);
        Preconditions.checkNotNull(notificationRouter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsView) notificationRouter;
    }

    @Override
    public NotificationDetailsView get() {
        return provideChildView(this.module, this.childPresenterProvider.get());
    }
}
