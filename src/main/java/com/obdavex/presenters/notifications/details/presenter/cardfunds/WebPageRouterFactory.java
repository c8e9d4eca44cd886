/*
 * Assembles a CompositeRouter from three providers: a general Router, a
 * NotificationDetailsNavigator and a FaqRouter. Nothing is resolved at construction. Each get call
 * pulls one of each and builds a separate CompositeRouter, the type that ProvideHelperFactory in
 * this package turns into the details router.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPageRouterFactory implements Factory<CompositeRouter> {
    private final Provider<Router> routerProvider;
    private final Provider<NotificationDetailsNavigator> dataProvider;
    private final Provider<FaqRouter> webPageNavigatorProvider;

    public WebPageRouterFactory(Provider<Router> routerProvider, Provider<NotificationDetailsNavigator> dataProvider, Provider<FaqRouter> webPageNavigatorProvider) {
        this.routerProvider = routerProvider;
        this.dataProvider = dataProvider;
        this.webPageNavigatorProvider = webPageNavigatorProvider;
    }

    @Override
    public CompositeRouter get() {
        // Arguments go in this order: router, navigator, FAQ router. A null from any provider is
        // passed on without a check.
        return new CompositeRouter(routerProvider.get(), dataProvider.get(), webPageNavigatorProvider.get());
    }

    public static WebPageRouterFactory create(Provider<Router> routerProvider, Provider<NotificationDetailsNavigator> dataProvider, Provider<FaqRouter> webPageNavigatorProvider) {
        return new WebPageRouterFactory(routerProvider, dataProvider, webPageNavigatorProvider);
    }
}
