/*
 * Provides the confirmation flow's FAQ navigator: get() fetches a CryptoTransferRouterWithFaq,
 * passes it to the email-confirmation module's provideEmailConfirmationRouter, and returns that
 * same router as a CryptoTransferFaqNavigator.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator;
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferRouterWithFaq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmViewFactory implements Factory<CryptoTransferFaqNavigator> {
    private final CryptoTransferEmailConfirmationModule module;
    private final Provider<CryptoTransferRouterWithFaq> provider;

    public ConfirmViewFactory(CryptoTransferEmailConfirmationModule module, Provider<CryptoTransferRouterWithFaq> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoTransferFaqNavigator get() {
        return provideConfirmView(this.module, this.provider.get());
    }

    /**
     * Holds the module and Provider without calling either; work starts on get().
     */
    public static ConfirmViewFactory create(CryptoTransferEmailConfirmationModule module, Provider<CryptoTransferRouterWithFaq> provider) {
        return new ConfirmViewFactory(module, provider);
    }

    /**
     * The module call comes first and its result is dropped; the navigator argument is then
     * null-checked and cast, so a null throws NullPointerException and a router not implementing
     * CryptoTransferFaqNavigator throws ClassCastException.
     */
    public static CryptoTransferFaqNavigator provideConfirmView(CryptoTransferEmailConfirmationModule instance, CryptoTransferRouterWithFaq navigator) {
        instance.provideEmailConfirmationRouter(navigator);
        return (CryptoTransferFaqNavigator) Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
