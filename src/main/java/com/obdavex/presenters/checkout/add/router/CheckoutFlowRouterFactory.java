/*
 * Constructs LinkCardFlowRouterImpl from six collaborators: a core Router, a FaqRouter, a
 * TaggedObjectRegistry, Android Resources, a CardScanner and the address-edit flow's Router. Each
 * get() resolves all six providers and creates a new instance, with no module hook and no null
 * check. It takes the CardScanner type that CardScannerRouterFactory produces and yields the type
 * that CheckoutLinkCardFlowRouterBindingFactory exposes as CheckoutLinkCardFlowRouter.
 */
package com.obdavex.presenters.checkout.add.router;

import android.content.res.Resources;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.TaggedObjectRegistry;
import com.obdavex.presenters.checkout.common.cardScanner.CardScanner;
import com.obdavex.presenters.verification.address.AddressEditFlowContract;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFlowRouterFactory implements Factory<LinkCardFlowRouterImpl> {
    private final Provider<Router> routerProvider;
    /**
     * Provides the FaqRouter, the second constructor argument.
     */
    private final Provider<FaqRouter> webPagesProvider;
    /**
     * Provides the TaggedObjectRegistry, the third constructor argument.
     */
    private final Provider<TaggedObjectRegistry> navigatorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CardScanner> cardScannerProvider;
    /**
     * The nested AddressEditFlowContract.Router type, distinct from the core Router held in
     * routerProvider.
     */
    private final Provider<AddressEditFlowContract.Router> addressEditProvider;

    public CheckoutFlowRouterFactory(Provider<Router> provider, Provider<FaqRouter> provider2, Provider<TaggedObjectRegistry> provider3, Provider<Resources> provider4, Provider<CardScanner> provider5, Provider<AddressEditFlowContract.Router> provider6) {
        this.routerProvider = provider;
        this.webPagesProvider = provider2;
        this.navigatorProvider = provider3;
        this.resourcesProvider = provider4;
        this.cardScannerProvider = provider5;
        this.addressEditProvider = provider6;
    }

    public static CheckoutFlowRouterFactory create(Provider<Router> provider, Provider<FaqRouter> provider2, Provider<TaggedObjectRegistry> provider3, Provider<Resources> provider4, Provider<CardScanner> provider5, Provider<AddressEditFlowContract.Router> provider6) {
        return new CheckoutFlowRouterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public LinkCardFlowRouterImpl get() {
        // Resolves the six providers left to right and builds a new router on every call; nothing
        // is cached.
        return new LinkCardFlowRouterImpl(this.routerProvider.get(), this.webPagesProvider.get(), this.navigatorProvider.get(), this.resourcesProvider.get(), this.cardScannerProvider.get(), this.addressEditProvider.get());
    }
}
