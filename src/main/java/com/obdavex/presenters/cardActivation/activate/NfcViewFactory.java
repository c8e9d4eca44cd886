/*
 * Lets the CardActivationFragment be injected as the NfcContract.View. get() resolves the
 * fragment, and provideView passes it to the module's provideNfcView, then returns the same
 * fragment after a null check.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment;
import com.obdavex.presenters.cards.nfc.NfcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcViewFactory implements Factory<NfcContract.View> {
    private final CardActivationModule module;
    private final Provider<CardActivationFragment> fragment;

    public NfcViewFactory(CardActivationModule cardActivationModule, Provider<CardActivationFragment> provider) {
        this.module = cardActivationModule;
        this.fragment = provider;
    }

    public static NfcViewFactory create(CardActivationModule cardActivationModule, Provider<CardActivationFragment> provider) {
        return new NfcViewFactory(cardActivationModule, provider);
    }

    public static NfcContract.View provideView(CardActivationModule cardActivationModule, CardActivationFragment cardActivationFragment) {
        // The result of this call is discarded, so the NFC view is the very fragment object that
        // the provider supplied.
        cardActivationModule.provideNfcView(cardActivationFragment);
        Preconditions.checkNotNull(cardActivationFragment, "Cannot return null from a non-@Nullable @Provides method");
        return cardActivationFragment;
    }

    @Override
    public NfcContract.View get() {
        // The fragment is looked up through the provider on every call, because this class does no
        // caching.
        return provideView(this.module, this.fragment.get());
    }
}
