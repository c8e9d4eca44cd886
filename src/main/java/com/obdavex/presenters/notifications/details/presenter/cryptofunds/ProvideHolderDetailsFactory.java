/*
 * Exposes a CryptoFundsDetailsPresenter under the NotificationDetailsBasePresenter type through
 * CryptoFundsPresenterProvider.asView. Each get takes a presenter from the provider and passes it
 * to provide. provide lets the module see it, null-checks it and returns that same object cast to
 * the base type.
 */
package com.obdavex.presenters.notifications.details.presenter.cryptofunds;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHolderDetailsFactory implements Factory<NotificationDetailsBasePresenter> {
    private final CryptoFundsPresenterProvider module;

    private final Provider<CryptoFundsDetailsPresenter> holderProvider;

    public ProvideHolderDetailsFactory(
            CryptoFundsPresenterProvider module,
            Provider<CryptoFundsDetailsPresenter> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static ProvideHolderDetailsFactory create(
            CryptoFundsPresenterProvider module,
            Provider<CryptoFundsDetailsPresenter> holderProvider) {
        return new ProvideHolderDetailsFactory(module, holderProvider);
    }

    public static NotificationDetailsBasePresenter provide(
            CryptoFundsPresenterProvider module, CryptoFundsDetailsPresenter holder) {

        // asView runs before the null check, so a null holder reaches the module first. The
        // returned presenter is holder itself, not anything from this call.
        module.asView(holder);
        // Throws NullPointerException with this message when holder is null, so this binding never
        // yields null.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) holder;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provide(module, holderProvider.get());
    }
}
