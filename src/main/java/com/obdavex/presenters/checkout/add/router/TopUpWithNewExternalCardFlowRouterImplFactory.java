/*
 * Builds a new TopUpWithNewExternalCardFlowRouterImpl on each get() from a core Router, a
 * TaggedObjectRegistry and a TopUpRouter, resolving all three providers eagerly and in that order.
 */
package com.obdavex.presenters.checkout.add.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.TaggedObjectRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpWithNewExternalCardFlowRouterImplFactory implements Factory<TopUpWithNewExternalCardFlowRouterImpl> {
    private final Provider<Router> routerProvider;
    private final Provider<TaggedObjectRegistry> navigatorProvider;
    /**
     * Supplies the TopUpRouter, the third constructor argument. Unlike the listener in
     * CheckoutLinkCardFlowRouterFactory, it is resolved immediately rather than through a Lazy.
     */
    private final Provider<TopUpRouter> presenterProvider;

    public TopUpWithNewExternalCardFlowRouterImplFactory(Provider<Router> provider, Provider<TaggedObjectRegistry> provider2, Provider<TopUpRouter> provider3) {
        this.routerProvider = provider;
        this.navigatorProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static TopUpWithNewExternalCardFlowRouterImplFactory create(Provider<Router> provider, Provider<TaggedObjectRegistry> provider2, Provider<TopUpRouter> provider3) {
        return new TopUpWithNewExternalCardFlowRouterImplFactory(provider, provider2, provider3);
    }

    @Override
    public TopUpWithNewExternalCardFlowRouterImpl get() {
        // No null check or module hook applies; whatever the providers return goes straight into
        // the constructor.
        return new TopUpWithNewExternalCardFlowRouterImpl(this.routerProvider.get(), this.navigatorProvider.get(), this.presenterProvider.get());
    }
}
