/*
 * Exposes an ExchangeDetailsPresenter as a NotificationDetailsBasePresenter through the module's
 * asPresenter method. It takes the same inputs as the ProvidePresenterFactory in this package,
 * which calls asView instead. Each get resolves a presenter and hands it to provideAltDetails.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAltPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
    private final DetailsPresenterMapper module;
    private final Provider<ExchangeDetailsPresenter> presenterProvider;

    public ProvideAltPresenterFactory(DetailsPresenterMapper module, Provider<ExchangeDetailsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        // The presenter is resolved on each call, so sharing depends on the provider's scoping.
        return provideAltDetails(module, presenterProvider.get());
    }

    public static ProvideAltPresenterFactory create(DetailsPresenterMapper module, Provider<ExchangeDetailsPresenter> presenterProvider) {
        return new ProvideAltPresenterFactory(module, presenterProvider);
    }

    /**
     * asPresenter is called only for its effect. The presenter argument itself is returned after
     * the null check and the upcast.
     */
    public static NotificationDetailsBasePresenter provideAltDetails(DetailsPresenterMapper instance, ExchangeDetailsPresenter presenter) {
        instance.asPresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }
}
