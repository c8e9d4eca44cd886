/*
 * Creates a FiatFundsDetailsPresenter from five providers: the helper contract, a
 * CommonDetailsBuilder, the notification data, a Context and an amount formatter. The constructor
 * and create store the providers as they are. Each get call resolves all five and constructs a new
 * presenter, so a null or failing dependency appears only at that point.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other presenter factories here, it takes no router, no Resources and no
 * TickerService.
 */
public final class TransactionDetailsFactory implements Factory<FiatFundsDetailsPresenter> {
    private final Provider<NotificationDetailsHelperPresenterContract> detailsProvider;
    private final Provider<CommonDetailsBuilder> builderProvider;
    private final Provider<NotificationDetailsData> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CommonAmountFormatter> amountFormatterProvider;

    public TransactionDetailsFactory(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        this.detailsProvider = detailsProvider;
        this.builderProvider = builderProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public FiatFundsDetailsPresenter get() {
        // Arguments follow the FiatFundsDetailsPresenter constructor order: helper, builder, data,
        // context, formatter.
        return new FiatFundsDetailsPresenter(detailsProvider.get(), builderProvider.get(), dataProvider.get(), contextProvider.get(), amountFormatterProvider.get());
    }

    public static TransactionDetailsFactory create(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        return new TransactionDetailsFactory(detailsProvider, builderProvider, dataProvider, contextProvider, amountFormatterProvider);
    }
}
