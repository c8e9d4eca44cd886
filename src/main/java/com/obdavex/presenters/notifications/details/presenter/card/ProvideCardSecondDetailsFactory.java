/*
 * Offers a CardNotificationPresenter as a NotificationDetailsBasePresenter through
 * CardNotificationModule.providePresenterAlias. It differs from its sibling card factories only in
 * that module call. get takes a presenter from the provider and routes it through provide, which
 * returns the very same object after a null check.
 */
package com.obdavex.presenters.notifications.details.presenter.card;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCardSecondDetailsFactory implements Factory<NotificationDetailsBasePresenter> {
    private final CardNotificationModule module;

    private final Provider<CardNotificationPresenter> inputsProvider;

    public ProvideCardSecondDetailsFactory(
            CardNotificationModule module,
            Provider<CardNotificationPresenter> inputsProvider) {
        this.module = module;
        this.inputsProvider = inputsProvider;
    }

    public static ProvideCardSecondDetailsFactory create(
            CardNotificationModule module,
            Provider<CardNotificationPresenter> inputsProvider) {
        return new ProvideCardSecondDetailsFactory(module, inputsProvider);
    }

    public static NotificationDetailsBasePresenter provide(
            CardNotificationModule module, CardNotificationPresenter inputs) {

        // This call precedes the null check, so a null presenter reaches providePresenterAlias
        // first. provide returns inputs itself, so nothing the module builds can replace it.
        module.providePresenterAlias(inputs);
        // Throws NullPointerException carrying this message when the presenter is null.
        Preconditions.checkNotNull(inputs, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) inputs;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provide(module, inputsProvider.get());
    }
}
