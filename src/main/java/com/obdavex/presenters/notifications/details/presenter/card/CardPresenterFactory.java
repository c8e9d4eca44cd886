/*
 * Creates a new CardNotificationPresenter on every get from three providers: the card router, the
 * Notification being shown and the CardsUseCase. Nothing is cached, so two get calls give two
 * separate presenters, each holding whatever its providers returned at that moment.
 */
package com.obdavex.presenters.notifications.details.presenter.card;

import com.obdavex.domain.card.CardsUseCase;
import com.obdavex.model.notifications.Notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardNotificationPresenter> {
    private final Provider<CardNotificationRouter> dataProvider;

    private final Provider<Notification> notificationProvider;

    private final Provider<CardsUseCase> useCaseProvider;

    public CardPresenterFactory(Provider<CardNotificationRouter> dataProvider, Provider<Notification> notificationProvider, Provider<CardsUseCase> useCaseProvider) {
        this.dataProvider = dataProvider;
        this.notificationProvider = notificationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static CardPresenterFactory create(Provider<CardNotificationRouter> dataProvider, Provider<Notification> notificationProvider, Provider<CardsUseCase> useCaseProvider) {
        return new CardPresenterFactory(dataProvider, notificationProvider, useCaseProvider);
    }

    @Override
    public CardNotificationPresenter get() {
        // Providers are read left to right: router, notification, use case. CardDataFactory in
        // this package is one factory that yields the CardNotificationRouter type this first
        // argument needs.
        return new CardNotificationPresenter(
                dataProvider.get(),
                notificationProvider.get(),
                useCaseProvider.get()
        );
    }
}
