/*
 * Builds the NfcDialogCallback for the activation screen by passing the presenter from its
 * provider to the module's provideCallback. get() is the entry point Dagger calls, and
 * provideEvents does the work.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationEventsFactory implements Factory<NfcDialogs.NfcDialogCallback> {
    private final CardActivationModule module;
    private final Provider<CardActivationPresenter> presenter;

    public ActivationEventsFactory(CardActivationModule cardActivationModule, Provider<CardActivationPresenter> provider) {
        this.module = cardActivationModule;
        this.presenter = provider;
    }

    public static ActivationEventsFactory create(CardActivationModule cardActivationModule, Provider<CardActivationPresenter> provider) {
        return new ActivationEventsFactory(cardActivationModule, provider);
    }

    public static NfcDialogs.NfcDialogCallback provideEvents(CardActivationModule cardActivationModule, CardActivationPresenter cardActivationPresenter) {
        NfcDialogs.NfcDialogCallback nfcDialogCallback = cardActivationModule.provideCallback(cardActivationPresenter);
        // Unlike the pass-through factories beside it, this checks and returns the module's own
        // result, so a null from provideCallback throws NullPointerException.
        Preconditions.checkNotNull(nfcDialogCallback, "Cannot return null from a non-@Nullable @Provides method");
        return nfcDialogCallback;
    }

    @Override
    public NfcDialogs.NfcDialogCallback get() {
        // Each call resolves the presenter anew through the provider.
        return provideEvents(this.module, this.presenter.get());
    }
}
