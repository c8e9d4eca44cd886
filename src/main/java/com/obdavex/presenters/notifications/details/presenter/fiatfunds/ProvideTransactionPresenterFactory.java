/*
 * Turns a FiatFundsDetailsPresenter, the type TransactionDetailsFactory creates, into the
 * NotificationDetailsBasePresenter binding through the module's provide method. Each get call
 * takes one presenter from the provider and passes it to the static provideTransaction.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTransactionPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
    private final PresenterProvider module;
    private final Provider<FiatFundsDetailsPresenter> presenterProvider;

    public ProvideTransactionPresenterFactory(PresenterProvider module, Provider<FiatFundsDetailsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NotificationDetailsBasePresenter get() {
        return provideTransaction(module, presenterProvider.get());
    }

    public static ProvideTransactionPresenterFactory create(PresenterProvider module, Provider<FiatFundsDetailsPresenter> presenterProvider) {
        return new ProvideTransactionPresenterFactory(module, presenterProvider);
    }

    /**
     * The module's provide call runs first and its result is not used. The same presenter is then
     * checked for null (NullPointerException with the shown message) and returned as the base
     * type.
     */
    public static NotificationDetailsBasePresenter provideTransaction(PresenterProvider instance, FiatFundsDetailsPresenter presenter) {
        instance.provide(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationDetailsBasePresenter) presenter;
    }
}
