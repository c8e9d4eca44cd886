/*
 * Creates a new TopUpRouterImpl on each get() from a core Router and a TopUpRouter.ResultListener,
 * without any module hook or null check.
 */
package com.obdavex.presenters.checkout.add.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutLinkCardFlowRouterFactory implements Factory<TopUpRouterImpl> {
    private final Provider<Router> routerProvider;
    /**
     * Because get() passes this provider through a Dagger Lazy, it is not called while the router
     * is constructed. It runs at the first Lazy.get(), and that same Lazy then reuses the result.
     */
    private final Provider<TopUpRouter.ResultListener> builderProvider;

    public CheckoutLinkCardFlowRouterFactory(Provider<Router> provider, Provider<TopUpRouter.ResultListener> provider2) {
        this.routerProvider = provider;
        this.builderProvider = provider2;
    }

    public static CheckoutLinkCardFlowRouterFactory create(Provider<Router> provider, Provider<TopUpRouter.ResultListener> provider2) {
        return new CheckoutLinkCardFlowRouterFactory(provider, provider2);
    }

    @Override
    public TopUpRouterImpl get() {
        // Only the router is resolved now. The listener provider itself goes to DoubleCheck.lazy rather than
        // through get().
        return new TopUpRouterImpl(this.routerProvider.get(), dagger.internal.DoubleCheck.lazy(this.builderProvider));
    }
}
