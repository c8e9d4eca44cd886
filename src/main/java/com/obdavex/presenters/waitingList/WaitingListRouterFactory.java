/*
 * Supplies the WaitingListNavigator binding by taking a WaitingListRouterImpl from its provider,
 * passing it to the module's provideDependencies, and returning that same router.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.presenters.waitingList.router.WaitingListRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListRouterFactory implements Factory<WaitingListNavigator> {
    private final WaitingListModule module;
    /**
     * adapterProvider yields the WaitingListRouterImpl that becomes the navigator.
     */
    private final Provider<WaitingListRouterImpl> adapterProvider;

    public WaitingListRouterFactory(WaitingListModule module, Provider<WaitingListRouterImpl> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    public static WaitingListRouterFactory create(WaitingListModule module, Provider<WaitingListRouterImpl> adapterProvider) {
        return new WaitingListRouterFactory(module, adapterProvider);
    }

    /**
     * The order matters for null: the module receives the router first, and only then does a null
     * router throw NullPointerException with the message below.
     */
    public static WaitingListNavigator provideRouter(WaitingListModule module, WaitingListRouterImpl router) {
        module.provideDependencies(router);
        Preconditions.checkNotNull(router,"Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override
    public WaitingListNavigator get() {
        return provideRouter(module, adapterProvider.get());
    }

}
