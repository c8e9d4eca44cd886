/*
 * Supplies the ScanCallback binding by reusing the CardDetailsCoordinator. get pulls the
 * coordinator from its provider, and provideNfcPresenter returns it cast to ScanCallback.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.cards.nfc.ScanCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcHandlerFactory implements Factory<ScanCallback> {
    private final CardDetailsModule module;

    private final Provider<CardDetailsCoordinator> presenterConfigProvider;

    public NfcHandlerFactory(CardDetailsModule module, Provider<CardDetailsCoordinator> presenterConfigProvider) {
        this.module = module;
        this.presenterConfigProvider = presenterConfigProvider;
    }

    @Override
    public ScanCallback get() {
        return provideNfcPresenter(module, presenterConfigProvider.get());
    }

    public static NfcHandlerFactory create(CardDetailsModule module, Provider<CardDetailsCoordinator> presenterConfigProvider) {
        return new NfcHandlerFactory(module, presenterConfigProvider);
    }

    /**
     * The coordinator is passed to CardDetailsModule.provideNfcPresenter, whose result is ignored,
     * and is then returned itself, so the scan callback and the coordinator are the same object. A
     * null is seen by the module before checkNotNull throws, and a coordinator that does not
     * implement ScanCallback fails the cast.
     */
    public static ScanCallback provideNfcPresenter(CardDetailsModule module, CardDetailsCoordinator coordinator) {
        module.provideNfcPresenter(coordinator);
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return (ScanCallback) coordinator;
    }
}
