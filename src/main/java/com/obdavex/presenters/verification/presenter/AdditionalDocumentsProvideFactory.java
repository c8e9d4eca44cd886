/*
 * Exposes an AdditionalDocumentsStep under the AdditionalDocsResultListener type. get() takes the
 * step from its provider and passes it with the module to the static method, which runs the module
 * hook and returns the same step object cast to the listener type.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalDocumentsProvideFactory implements Factory<AdditionalDocsResultListener> {
    private final VerificationStepsProvider module;
    private final Provider<AdditionalDocumentsStep> documentsSourceProvider;

    public AdditionalDocumentsProvideFactory(VerificationStepsProvider module, Provider<AdditionalDocumentsStep> documentsSourceProvider) {
        this.module = module;
        this.documentsSourceProvider = documentsSourceProvider;
    }

    @Override public AdditionalDocsResultListener get() {
        return provideAdditionalDocuments(module, documentsSourceProvider.get());
    }

    public static AdditionalDocumentsProvideFactory create(VerificationStepsProvider module, Provider<AdditionalDocumentsStep> documentsSourceProvider) {
        return new AdditionalDocumentsProvideFactory(module, documentsSourceProvider);
    }

    /**
     * The value returned by asAdditionalDocsStep is ignored. The module call runs before the null
     * check, so a null step still reaches the module and only then fails with a
     * NullPointerException carrying this message. The cast throws ClassCastException if the step
     * does not implement AdditionalDocsResultListener.
     */
    public static AdditionalDocsResultListener provideAdditionalDocuments(VerificationStepsProvider instance, AdditionalDocumentsStep documentsSource) {
        instance.asAdditionalDocsStep(documentsSource);
        Preconditions.checkNotNull(documentsSource, "Cannot return null from a non-@Nullable @Provides method");
        return (AdditionalDocsResultListener) documentsSource;
    }
}
