/*
 * Creates a new NotificationDetailsPresenterImpl on each get from a NotificationDetailsRouter and
 * the Notification being shown. ProvideNotifierFactory yields the router type, and the
 * presenter-exposing factories in this package consume this output.
 */
package com.obdavex.presenters.notifications.details.presenter.general2;

import com.obdavex.model.notifications.Notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<NotificationDetailsPresenterImpl> {
    private final Provider<NotificationDetailsRouter> interactorProvider;

    private final Provider<Notification> notificationProvider;

    public DetailsPresenterFactory(Provider<NotificationDetailsRouter> interactorProvider, Provider<Notification> notificationProvider) {
        this.interactorProvider = interactorProvider;
        this.notificationProvider = notificationProvider;
    }

    public static DetailsPresenterFactory create(Provider<NotificationDetailsRouter> interactorProvider, Provider<Notification> notificationProvider) {
        return new DetailsPresenterFactory(interactorProvider, notificationProvider);
    }

    @Override
    public NotificationDetailsPresenterImpl get() {
        // The router provider is read before the notification provider. Nothing is cached, so each
        // get gives a separate presenter.
        return new NotificationDetailsPresenterImpl(
                interactorProvider.get(),
                notificationProvider.get()
        );
    }
}
