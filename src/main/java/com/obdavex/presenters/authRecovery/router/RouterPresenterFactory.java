/*
 * Builds an AuthRecoveryInfoRouter from a Router, a SupportInteractionsRouter and an
 * InfoViewProvider. It takes one value from each provider per get() and passes them positionally
 * to the constructor. create() builds the factory from the same three providers in the same order.
 */
package com.obdavex.presenters.authRecovery.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPresenterFactory implements Factory<AuthRecoveryInfoRouter> {
    private final Provider<Router> routerProvider;

    private final Provider<SupportInteractionsRouter> supportRouterProvider;

    /**
     * Supplies the InfoViewProvider passed third to the router, whatever this field's name
     * suggests.
     */
    private final Provider<InfoViewProvider> supportPresenterProvider;

    public RouterPresenterFactory(Provider<Router> routerProvider,
                                  Provider<SupportInteractionsRouter> supportRouterProvider,
                                  Provider<InfoViewProvider> supportPresenterProvider) {
        this.routerProvider = routerProvider;
        this.supportRouterProvider = supportRouterProvider;
        this.supportPresenterProvider = supportPresenterProvider;
    }

    @Override
    public AuthRecoveryInfoRouter get() {
        // Each call constructs a new router. The providers are read in the constructor's parameter
        // order.
        return new AuthRecoveryInfoRouter(this.routerProvider.get(),
                this.supportRouterProvider.get(),
                this.supportPresenterProvider.get());
    }

    public static RouterPresenterFactory create(Provider<Router> routerProvider,
                                                Provider<SupportInteractionsRouter> supportRouterProvider,
                                                Provider<InfoViewProvider> supportPresenterProvider) {
        return new RouterPresenterFactory(routerProvider, supportRouterProvider, supportPresenterProvider);
    }
}
