/*
 * Supplies the crypto transfer email confirmation presenter to the Dagger graph. It keeps a
 * session manager provider and a FAQ navigator provider. Each get call resolves both and builds a
 * new CryptoTransferEmailConfirmationPresenter from them.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferConfirmationSecondaryPresenterFactory implements Factory<CryptoTransferEmailConfirmationPresenter> {
    private final Provider<CryptoTransferFaqNavigator> faqNavigatorProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The session manager comes first and the FAQ navigator second. create and get use the same
     * order.
     */
    public CryptoTransferConfirmationSecondaryPresenterFactory(Provider<SessionManager> sessionManagerProvider2, Provider<CryptoTransferFaqNavigator> faqNavigatorProvider2) {
        this.sessionManagerProvider = sessionManagerProvider2;
        this.faqNavigatorProvider = faqNavigatorProvider2;
    }

    public static CryptoTransferConfirmationSecondaryPresenterFactory create(Provider<SessionManager> sessionManagerProvider2, Provider<CryptoTransferFaqNavigator> faqNavigatorProvider2) {
        return new CryptoTransferConfirmationSecondaryPresenterFactory(sessionManagerProvider2, faqNavigatorProvider2);
    }

    @Override // javax.inject.Provider
    public CryptoTransferEmailConfirmationPresenter get() {
        // Both providers are resolved on every call, the session manager before the navigator.
        return new CryptoTransferEmailConfirmationPresenter(this.sessionManagerProvider.get(), this.faqNavigatorProvider.get());
    }
}
