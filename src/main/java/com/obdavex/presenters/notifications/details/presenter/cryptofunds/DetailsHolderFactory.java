/*
 * Builds CryptoFundsDetailsPresenter instances by reading one value from each of five stored
 * providers and passing them to the presenter constructor. The providers are kept from
 * construction and queried again on every get, so each call creates a new presenter from whatever
 * they return at that moment. Nothing is cached or null-checked, and the constructor arguments
 * have the same types and order as in the affiliate bonus presenter factory.
 */
package com.obdavex.presenters.notifications.details.presenter.cryptofunds;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsHolderFactory implements Factory<CryptoFundsDetailsPresenter> {
    private final Provider<NotificationDetailsHelperPresenterContract> dataProvider;

    private final Provider<CommonDetailsBuilder> builderProvider;

    private final Provider<NotificationDetailsData> inputsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CommonAmountFormatter> formatterProvider;

    public DetailsHolderFactory(Provider<NotificationDetailsHelperPresenterContract> dataProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> inputsProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> formatterProvider) {
        this.dataProvider = dataProvider;
        this.builderProvider = builderProvider;
        this.inputsProvider = inputsProvider;
        this.contextProvider = contextProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Static entry point that mirrors the constructor without validation. A null provider is
     * stored as given and fails with NullPointerException only when get uses it.
     */
    public static DetailsHolderFactory create(Provider<NotificationDetailsHelperPresenterContract> dataProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> inputsProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> formatterProvider) {
        return new DetailsHolderFactory(dataProvider, builderProvider, inputsProvider, contextProvider, formatterProvider);
    }

    @Override
    public CryptoFundsDetailsPresenter get() {
        // Arguments are evaluated left to right: data, builder, inputs, context, formatter. A
        // provider that throws stops construction before the later providers are asked.
        return new CryptoFundsDetailsPresenter(
                dataProvider.get(),
                builderProvider.get(),
                inputsProvider.get(),
                contextProvider.get(),
                formatterProvider.get()
        );
    }
}
