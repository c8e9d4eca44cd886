/*
 * Exposes an NfcDialogProvider under the NfcDialogs type. get() resolves the provider, and
 * provideDelegate passes that instance through the module's provideScanner call and then returns
 * it.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.nfc.NfcDialogProvider;
import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationDelegateFactory implements Factory<NfcDialogs> {
    private final CardActivationModule module;
    private final Provider<NfcDialogProvider> dependency;

    public ActivationDelegateFactory(CardActivationModule cardActivationModule, Provider<NfcDialogProvider> provider) {
        this.module = cardActivationModule;
        this.dependency = provider;
    }

    public static ActivationDelegateFactory create(CardActivationModule cardActivationModule, Provider<NfcDialogProvider> provider) {
        return new ActivationDelegateFactory(cardActivationModule, provider);
    }

    public static NfcDialogs provideDelegate(CardActivationModule cardActivationModule, NfcDialogProvider nfcDialogProvider) {
        // The module's return value is not kept, so the same NfcDialogProvider instance that was
        // passed in is the one returned after the null check.
        cardActivationModule.provideScanner(nfcDialogProvider);
        Preconditions.checkNotNull(nfcDialogProvider, "Cannot return null from a non-@Nullable @Provides method");
        return nfcDialogProvider;
    }

    @Override
    public NfcDialogs get() {
        // Nothing is cached here, so whether calls share an instance depends on the injected
        // provider.
        return provideDelegate(this.module, this.dependency.get());
    }
}
