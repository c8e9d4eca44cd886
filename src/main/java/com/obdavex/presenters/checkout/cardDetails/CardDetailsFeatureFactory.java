/*
 * Turns an NfcDialogProvider into the NfcDialogs binding. get obtains the provider's instance and
 * runs it through provideFeature, which hands it back as NfcDialogs.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.nfc.NfcDialogProvider;
import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsFeatureFactory implements Factory<NfcDialogs> {
    private final CardDetailsModule module;

    private final Provider<NfcDialogProvider> featureDepsProvider;

    public CardDetailsFeatureFactory(CardDetailsModule module, Provider<NfcDialogProvider> featureDepsProvider) {
        this.module = module;
        this.featureDepsProvider = featureDepsProvider;
    }

    @Override
    public NfcDialogs get() {
        return provideFeature(module, featureDepsProvider.get());
    }

    public static CardDetailsFeatureFactory create(CardDetailsModule module, Provider<NfcDialogProvider> featureDepsProvider) {
        return new CardDetailsFeatureFactory(module, featureDepsProvider);
    }

    /**
     * The return value of CardDetailsModule.provideFactory, if any, is ignored, and the input
     * object is returned cast to NfcDialogs. A null input reaches the module before checkNotNull
     * rejects it, and an input that is not an NfcDialogs fails the cast.
     */
    public static NfcDialogs provideFeature(CardDetailsModule module, NfcDialogProvider featureDeps) {
        module.provideFactory(featureDeps);
        Preconditions.checkNotNull(featureDeps, "Cannot return null from a non-@Nullable @Provides method");
        return (NfcDialogs) featureDeps;
    }
}
