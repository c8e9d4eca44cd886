/*
 * Provides a NotificationDetailsView using this package's NotificationListModule. get() pulls a
 * NotificationRouter from the provider, passes it to module.provideRouter, and returns that router
 * cast to the view type.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate;

import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView;
import com.obdavex.presenters.notifications.routing.NotificationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildViewFactory implements Factory<NotificationDetailsView> {
    private final NotificationListModule module;
    private final Provider<NotificationRouter> childPresenterProvider;

    public ChildViewFactory(NotificationListModule module, Provider<NotificationRouter> childPresenterProvider) {
        this.module = module;
        this.childPresenterProvider = childPresenterProvider;
    }

    public static ChildViewFactory create(NotificationListModule module, Provider<NotificationRouter> childPresenterProvider) {
        return new ChildViewFactory(module, childPresenterProvider);
    }

    /**
     * Returns routerView unchanged apart from the cast; any object provideRouter builds is
     * ignored. A null router throws NullPointerException at the check, and a router that does not
     * implement NotificationDetailsView throws ClassCastException.
     */
    public static NotificationDetailsView provideChildView(NotificationListModule module, NotificationRouter routerView) {
        module.provideRouter(routerView);
        Preconditions.checkNotNull(routerView, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsView) routerView;
    }

    @Override
    public NotificationDetailsView get() {
        return provideChildView(module, childPresenterProvider.get());
    }
}
