/*
 * Supplies CryptoTransferConfirmRouter to the Dagger graph from three providers: the general
 * Router, a FaqRouter and a PendingErrorHolder. Each get call resolves all three in that order and
 * passes them to a new router.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.cryptoTransfer.PendingErrorHolder;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferConfirmationRouterFactory implements Factory<CryptoTransferConfirmRouter> {
    /**
     * queryProvider supplies the FaqRouter and viewProvider the PendingErrorHolder. The
     * constructor takes them second and third, after the Router provider.
     */
    private final Provider<FaqRouter> queryProvider;
    private final Provider<Router> routerProvider;
    private final Provider<PendingErrorHolder> viewProvider;

    public CryptoTransferConfirmationRouterFactory(Provider<Router> routerProvider2, Provider<FaqRouter> queryProvider2, Provider<PendingErrorHolder> viewProvider2) {
        this.routerProvider = routerProvider2;
        this.queryProvider = queryProvider2;
        this.viewProvider = viewProvider2;
    }

    public static CryptoTransferConfirmationRouterFactory create(Provider<Router> routerProvider2, Provider<FaqRouter> queryProvider2, Provider<PendingErrorHolder> viewProvider2) {
        return new CryptoTransferConfirmationRouterFactory(routerProvider2, queryProvider2, viewProvider2);
    }

    @Override // javax.inject.Provider
    public CryptoTransferConfirmRouter get() {
        // The argument order router, FAQ router, pending error holder matches the
        // CryptoTransferConfirmRouter constructor.
        return new CryptoTransferConfirmRouter(this.routerProvider.get(), this.queryProvider.get(), this.viewProvider.get());
    }
}
