/*
 * Exposes an AffiliateBonusDetailsPresenter under the NotificationDetailsBasePresenter type
 * through the AffiliateBonusPresenterProvider module. Each get takes a fresh presenter from the
 * provider and hands it to provide. provide passes it to the module's asView, null-checks it and
 * returns that same object cast to the base type.
 */
package com.obdavex.presenters.notifications.details.presenter.affiliatebonus;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFormattedDetailsFactory implements Factory<NotificationDetailsBasePresenter> {
    private final AffiliateBonusPresenterProvider module;

    private final Provider<AffiliateBonusDetailsPresenter> presenterProvider;

    public ProvideFormattedDetailsFactory(
            AffiliateBonusPresenterProvider module,
            Provider<AffiliateBonusDetailsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideFormattedDetailsFactory create(
            AffiliateBonusPresenterProvider module,
            Provider<AffiliateBonusDetailsPresenter> presenterProvider) {
        return new ProvideFormattedDetailsFactory(module, presenterProvider);
    }

    /**
     * The result is the presenter argument itself, not anything produced by asView. Because asView
     * runs before the null check, a null presenter reaches the module before the check rejects it.
     */
    public static NotificationDetailsBasePresenter provide(
            AffiliateBonusPresenterProvider module, AffiliateBonusDetailsPresenter presenter) {

        module.asView(presenter);
        // Throws NullPointerException with this message when the presenter is null, so this
        // binding can never yield null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provide(module, presenterProvider.get());
    }
}
