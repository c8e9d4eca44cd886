/*
 * Binds an ExchangeDetailsPresenter as a NotificationDetailsBasePresenter by calling the module's
 * asView method and then returning that same presenter. get resolves the presenter from its
 * provider on each call, while create and the constructor only store the module and the provider.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<NotificationDetailsBasePresenter> {
    private final DetailsPresenterMapper module;
    private final Provider<ExchangeDetailsPresenter> presenterProvider;

    public ProvidePresenterFactory(DetailsPresenterMapper module, Provider<ExchangeDetailsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provideDetails(module, presenterProvider.get());
    }

    public static ProvidePresenterFactory create(DetailsPresenterMapper module, Provider<ExchangeDetailsPresenter> presenterProvider) {
        return new ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * Any value returned by asView is not used. A null presenter ends in a NullPointerException
     * with the shown message rather than a null binding.
     */
    public static NotificationDetailsBasePresenter provideDetails(DetailsPresenterMapper instance, ExchangeDetailsPresenter presenter) {
        instance.asView(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }
}
