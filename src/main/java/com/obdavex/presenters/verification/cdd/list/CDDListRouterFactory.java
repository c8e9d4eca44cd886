/*
 * Creates a CDDRouter from a Router and a PickCDDParamArgsListener, both taken from their
 * providers only when get is called, so each get returns a new CDDRouter.
 */
package com.obdavex.presenters.verification.cdd.list;

import com.obdavex.core.presentation.router.Router;

import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CDDListRouterFactory implements Factory<CDDRouter> {
    private final Provider<Router> routerProvider;
    private final Provider<PickCDDParamArgsListener> pickRouterProvider;

    public CDDListRouterFactory(Provider<Router> routerProvider, Provider<PickCDDParamArgsListener> pickRouterProvider) {
        this.routerProvider = routerProvider;
        this.pickRouterProvider = pickRouterProvider;
    }

    public static CDDListRouterFactory create(Provider<Router> routerProvider, Provider<PickCDDParamArgsListener> pickRouterProvider) {
        return new CDDListRouterFactory(routerProvider, pickRouterProvider);
    }

    @Override
    public CDDRouter get() {
        // The router argument comes first and the pick listener second, matching the constructor's
        // parameter order.
        return new CDDRouter(routerProvider.get(), pickRouterProvider.get());
    }
}
