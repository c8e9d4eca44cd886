/*
 * Exposes CardScannerRouterImpl as the CardScanner binding: get() pulls an implementation from the
 * provider, passes it to the module's provideCardScannerRouter, and returns that instance cast to
 * CardScanner.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.presenters.checkout.common.cardScanner.CardScanner;
import com.obdavex.presenters.checkout.common.cardScanner.CardScannerRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardScannerRouterFactory implements Factory<CardScanner> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<CardScannerRouterImpl> routerProvider;

    public CardScannerRouterFactory(CheckoutLinkCardFlowModule module, Provider<CardScannerRouterImpl> provider) {
        this.module = module;
        this.routerProvider = provider;
    }

    public static CardScannerRouterFactory create(CheckoutLinkCardFlowModule module, Provider<CardScannerRouterImpl> provider) {
        return new CardScannerRouterFactory(module, provider);
    }

    /**
     * The router passed in is what comes back, after a null check that throws
     * NullPointerException; the cast requires CardScannerRouterImpl to implement CardScanner.
     */
    public static CardScanner provideCardScannerRouter(CheckoutLinkCardFlowModule module, CardScannerRouterImpl router) {
        module.provideCardScannerRouter(router);
        return (CardScanner) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardScanner get() {
        // Resolves the implementation on every call, so the provider decides whether callers share
        // one router.
        return provideCardScannerRouter(this.module, this.routerProvider.get());
    }
}
