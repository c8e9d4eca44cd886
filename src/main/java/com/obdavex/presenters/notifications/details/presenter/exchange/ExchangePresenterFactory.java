/*
 * Creates an ExchangeDetailsPresenter from six injected providers: the details helper contract, a
 * CommonDetailsBuilder, a TickerService, the notification data, an Android Context and an amount
 * formatter. The constructor and create only keep the providers, and each get call resolves them
 * and builds a new presenter. Unlike the factory for NotificationDetailsPresenter, it takes no
 * router or Resources provider but adds the TickerService.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;
import com.obdavex.services.ticker.TickerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenterFactory implements Factory<ExchangeDetailsPresenter> {
    private final Provider<NotificationDetailsHelperPresenterContract> detailsProvider;
    private final Provider<CommonDetailsBuilder> builderProvider;
    /**
     * Of the presenter factories shown here, this is the only one that receives a TickerService.
     */
    private final Provider<TickerService> tickerProvider;
    private final Provider<NotificationDetailsData> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CommonAmountFormatter> amountFormatterProvider;

    public ExchangePresenterFactory(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<TickerService> tickerProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        this.detailsProvider = detailsProvider;
        this.builderProvider = builderProvider;
        this.tickerProvider = tickerProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public ExchangeDetailsPresenter get() {
        // Arguments follow the ExchangeDetailsPresenter constructor order. Every provider is asked
        // once per call, so get is where a failing or lazy dependency first shows up.
        return new ExchangeDetailsPresenter(detailsProvider.get(), builderProvider.get(), tickerProvider.get(), dataProvider.get(), contextProvider.get(), amountFormatterProvider.get());
    }

    /**
     * Does the same as the constructor, with no validation or caching.
     */
    public static ExchangePresenterFactory create(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<CommonDetailsBuilder> builderProvider, Provider<TickerService> tickerProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        return new ExchangePresenterFactory(detailsProvider, builderProvider, tickerProvider, dataProvider, contextProvider, amountFormatterProvider);
    }
}
