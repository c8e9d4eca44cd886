/*
 * Binds LinkCardFlowRouterImpl to the CheckoutLinkCardFlowRouter type: get() takes an
 * implementation from its provider, passes it to the module's provideRouter, and returns the same
 * object cast to the interface.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.presenters.checkout.add.router.LinkCardFlowRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutLinkCardFlowRouterBindingFactory implements Factory<CheckoutLinkCardFlowRouter> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<LinkCardFlowRouterImpl> routerProvider;

    public CheckoutLinkCardFlowRouterBindingFactory(CheckoutLinkCardFlowModule module, Provider<LinkCardFlowRouterImpl> provider) {
        this.module = module;
        this.routerProvider = provider;
    }

    public static CheckoutLinkCardFlowRouterBindingFactory create(CheckoutLinkCardFlowModule module, Provider<LinkCardFlowRouterImpl> provider) {
        return new CheckoutLinkCardFlowRouterBindingFactory(module, provider);
    }

    public static CheckoutLinkCardFlowRouter provideRouter(CheckoutLinkCardFlowModule module, LinkCardFlowRouterImpl router) {
        module.provideRouter(router);
        return (CheckoutLinkCardFlowRouter) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CheckoutLinkCardFlowRouter get() {
        // The router is fetched again on each call.
        return provideRouter(this.module, this.routerProvider.get());
    }
}
