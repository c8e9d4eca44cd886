/*
 * Produces the NfcDialogs.NfcDialogCallback by asking CardDetailsModule to build it from a
 * CardDetailsCoordinator; get supplies the coordinator from its provider.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsFeatureStateFactory implements Factory<NfcDialogs.NfcDialogCallback> {
    private final CardDetailsModule module;

    private final Provider<CardDetailsCoordinator> presenterProvider;

    public CardDetailsFeatureStateFactory(CardDetailsModule module, Provider<CardDetailsCoordinator> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NfcDialogs.NfcDialogCallback get() {
        return provideFactory(module, presenterProvider.get());
    }

    public static CardDetailsFeatureStateFactory create(CardDetailsModule module, Provider<CardDetailsCoordinator> presenterProvider) {
        return new CardDetailsFeatureStateFactory(module, presenterProvider);
    }

    /**
     * Unlike the factories that return their input, this one returns the object the module
     * creates. The null check therefore guards the module's result, not the coordinator: a null
     * callback raises NullPointerException with the given message, while a null coordinator is
     * passed to the module unchecked.
     */
    public static NfcDialogs.NfcDialogCallback provideFactory(CardDetailsModule module, CardDetailsCoordinator coordinator) {
        NfcDialogs.NfcDialogCallback callback = module.provideNfcDialogCallback(coordinator);
        Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        return callback;
    }
}
