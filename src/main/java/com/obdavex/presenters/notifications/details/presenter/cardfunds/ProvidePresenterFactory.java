/*
 * Exposes a NotificationDetailsPresenter as a NotificationDetailsBasePresenter through the
 * module's providePresenter method. Each get call takes one presenter from its provider and passes
 * it to the static provideDetails, so the result is only as shared as that provider makes it.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<NotificationDetailsBasePresenter> {
    private final FundsDetailsModule module;
    private final Provider<NotificationDetailsPresenter> presenterProvider;

    public ProvidePresenterFactory(FundsDetailsModule module, Provider<NotificationDetailsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provideDetails(module, presenterProvider.get());
    }

    public static ProvidePresenterFactory create(FundsDetailsModule module, Provider<NotificationDetailsPresenter> presenterProvider) {
        return new ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * The module call runs first for its effect. The value returned is the presenter argument
     * itself, checked for null (NullPointerException with the shown message) and upcast to the
     * base presenter type.
     */
    public static NotificationDetailsBasePresenter provideDetails(FundsDetailsModule instance, NotificationDetailsPresenter presenter) {
        instance.providePresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }
}
