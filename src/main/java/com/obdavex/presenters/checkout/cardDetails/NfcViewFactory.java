/*
 * Makes the CheckoutCardDetailsFragment available as NfcContract.View. get fetches the fragment,
 * and provideNfcView returns that same instance under the view type.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.cards.nfc.NfcContract;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcViewFactory implements Factory<NfcContract.View> {
    private final CardDetailsModule module;

    private final Provider<CheckoutCardDetailsFragment> fragmentProvider;

    public NfcViewFactory(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NfcContract.View get() {
        return provideNfcView(module, fragmentProvider.get());
    }

    public static NfcViewFactory create(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        return new NfcViewFactory(module, fragmentProvider);
    }

    /**
     * CardDetailsModule.provideNfcView is called first, and its return value, if any, is dropped.
     * A null fragment therefore reaches the module before checkNotNull throws
     * NullPointerException, and a fragment that does not implement NfcContract.View makes the cast
     * throw ClassCastException.
     */
    public static NfcContract.View provideNfcView(CardDetailsModule module, CheckoutCardDetailsFragment fragment) {
        module.provideNfcView(fragment);
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return (NfcContract.View) fragment;
    }
}
