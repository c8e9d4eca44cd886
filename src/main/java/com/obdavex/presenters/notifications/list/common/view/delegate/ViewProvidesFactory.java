/*
 * Supplies a NotificationsDataSource. It hands the NotificationListInteractorImpl from its
 * provider to this package's NotificationListModule.provideInteractor and returns that interactor
 * cast to the data-source type.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate;

import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource;
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProvidesFactory implements Factory<NotificationsDataSource> {
    private final NotificationListModule module;
    private final Provider<NotificationListInteractorImpl> viewPresenterProvider;

    public ViewProvidesFactory(NotificationListModule notificationListModule, Provider<NotificationListInteractorImpl> provider) {
        this.module = notificationListModule;
        this.viewPresenterProvider = provider;
    }

    public static ViewProvidesFactory create(NotificationListModule notificationListModule, Provider<NotificationListInteractorImpl> provider) {
        return new ViewProvidesFactory(notificationListModule, provider);
    }

    /**
     * Whatever provideInteractor returns is dropped; the method returns its own argument.
     */
    public static NotificationsDataSource provideView(NotificationListModule notificationListModule, NotificationListInteractorImpl notificationListInteractorImpl) {
        notificationListModule.provideInteractor(notificationListInteractorImpl);
        // The check follows the module call, so a null interactor is passed to the module before
        // NullPointerException is thrown. A non-null interactor that does not implement
        // NotificationsDataSource throws ClassCastException on the next line.
        Preconditions.checkNotNull(notificationListInteractorImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationsDataSource) notificationListInteractorImpl;
    }

    @Override
    public NotificationsDataSource get() {
        return provideView(this.module, this.viewPresenterProvider.get());
    }
}
