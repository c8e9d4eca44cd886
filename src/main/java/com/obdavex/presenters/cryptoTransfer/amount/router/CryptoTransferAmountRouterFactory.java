/*
 * Supplies the crypto transfer amount router: each get call resolves the stored Router provider
 * and wraps the result in a new AmountRouter.
 */
package com.obdavex.presenters.cryptoTransfer.amount.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferAmountRouterFactory implements Factory<AmountRouter> {
    private final Provider<Router> routerProvider;

    public CryptoTransferAmountRouterFactory(Provider<Router> routerProvider2) {
        this.routerProvider = routerProvider2;
    }

    /**
     * Static counterpart of the constructor with the same single parameter.
     */
    public static CryptoTransferAmountRouterFactory create(Provider<Router> routerProvider2) {
        return new CryptoTransferAmountRouterFactory(routerProvider2);
    }

    @Override // javax.inject.Provider
    public AmountRouter get() {
        return new AmountRouter(this.routerProvider.get());
    }
}
