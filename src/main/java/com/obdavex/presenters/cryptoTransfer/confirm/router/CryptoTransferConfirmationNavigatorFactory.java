/*
 * Builds a CryptoTransferRouterWithFaq for the confirmation step on each get call. It resolves the
 * stored Router provider and passes the result to the new router's constructor.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferConfirmationNavigatorFactory implements Factory<CryptoTransferRouterWithFaq> {
    private final Provider<Router> routerProvider;

    public CryptoTransferConfirmationNavigatorFactory(Provider<Router> routerProvider2) {
        this.routerProvider = routerProvider2;
    }

    /**
     * Static factory that only calls the constructor.
     */
    public static CryptoTransferConfirmationNavigatorFactory create(Provider<Router> routerProvider2) {
        return new CryptoTransferConfirmationNavigatorFactory(routerProvider2);
    }

    @Override // javax.inject.Provider
    public CryptoTransferRouterWithFaq get() {
        return new CryptoTransferRouterWithFaq(this.routerProvider.get());
    }
}
