/*
 * Builds a new NotificationDetailsPresenter from seven injected providers. The constructor and
 * create only store the providers and resolve nothing. Each get call pulls one instance from every
 * provider and passes them to the presenter constructor in a fixed order. Whether two presenters
 * share a dependency depends on how each provider is scoped, not on this class.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<NotificationDetailsPresenter> {
    /**
     * Providers are held instead of resolved values, so each dependency is looked up again on
     * every get call rather than once when the factory is built.
     */
    private final Provider<NotificationDetailsHelperPresenterContract> detailsProvider;
    private final Provider<NotificationDetailsRouter> routerProvider;
    private final Provider<CommonDetailsBuilder> detailsBuilderProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NotificationDetailsData> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CommonAmountFormatter> amountFormatterProvider;

    /**
     * No argument is checked for null here, so a null provider fails only later, when get
     * dereferences it.
     */
    public DetailsPresenterFactory(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<NotificationDetailsRouter> routerProvider, Provider<CommonDetailsBuilder> detailsBuilderProvider, Provider<Resources> resourcesProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        this.detailsProvider = detailsProvider;
        this.routerProvider = routerProvider;
        this.detailsBuilderProvider = detailsBuilderProvider;
        this.resourcesProvider = resourcesProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public NotificationDetailsPresenter get() {
        // Arguments follow the presenter constructor's order: helper contract, router, details
        // builder, resources, data, context and amount formatter. All seven types differ, so
        // swapping two arguments will not compile.
        return new NotificationDetailsPresenter(detailsProvider.get(), routerProvider.get(), detailsBuilderProvider.get(), resourcesProvider.get(), dataProvider.get(), contextProvider.get(), amountFormatterProvider.get());
    }

    /**
     * Does the same as the constructor and keeps no cache, so two calls give two independent
     * factories.
     */
    public static DetailsPresenterFactory create(Provider<NotificationDetailsHelperPresenterContract> detailsProvider, Provider<NotificationDetailsRouter> routerProvider, Provider<CommonDetailsBuilder> detailsBuilderProvider, Provider<Resources> resourcesProvider, Provider<NotificationDetailsData> dataProvider, Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider) {
        return new DetailsPresenterFactory(detailsProvider, routerProvider, detailsBuilderProvider, resourcesProvider, dataProvider, contextProvider, amountFormatterProvider);
    }
}
