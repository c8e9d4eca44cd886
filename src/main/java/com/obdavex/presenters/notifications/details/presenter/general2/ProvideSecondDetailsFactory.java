/*
 * Exposes a NotificationDetailsPresenterImpl as a NotificationDetailsBasePresenter via
 * NotificationDetailsModule.provideDetailsPresenter. Apart from that module method, it matches the
 * other general details factories. get obtains a presenter, routes it through provide and returns
 * the same instance cast to the base type once it has been null-checked.
 */
package com.obdavex.presenters.notifications.details.presenter.general2;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSecondDetailsFactory implements Factory<NotificationDetailsBasePresenter> {
    private final NotificationDetailsModule module;

    private final Provider<NotificationDetailsPresenterImpl> presenterProvider;

    public ProvideSecondDetailsFactory(
            NotificationDetailsModule module,
            Provider<NotificationDetailsPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }


    public static ProvideSecondDetailsFactory create(
            NotificationDetailsModule module,
            Provider<NotificationDetailsPresenterImpl> presenterProvider) {
        return new ProvideSecondDetailsFactory(module, presenterProvider);
    }

    public static NotificationDetailsBasePresenter provide(
            NotificationDetailsModule module, NotificationDetailsPresenterImpl presenter) {

        // This call precedes the null check, so a null presenter reaches provideDetailsPresenter.
        // The value returned is presenter itself, not a module result.
        module.provideDetailsPresenter(presenter);
        // Throws NullPointerException carrying this message for a null presenter.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provide(module, presenterProvider.get());
    }
}
