/*
 * Exposes a ProofOfAddressStep under the ProofOfAddressUploadListener type. The step from its
 * provider is passed through the module's asPoaStep hook and returned as the same object cast to
 * the listener type.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadProvideFactory implements Factory<ProofOfAddressUploadListener> {
    private final VerificationStepsProvider module;
    private final Provider<ProofOfAddressStep> proofOfAddressStepProvider;

    public PoaUploadProvideFactory(VerificationStepsProvider module, Provider<ProofOfAddressStep> proofOfAddressStepProvider) {
        this.module = module;
        this.proofOfAddressStepProvider = proofOfAddressStepProvider;
    }

    @Override public ProofOfAddressUploadListener get() {
        return provideUpload(module, proofOfAddressStepProvider.get());
    }

    public static PoaUploadProvideFactory create(VerificationStepsProvider module, Provider<ProofOfAddressStep> proofOfAddressStepProvider) {
        return new PoaUploadProvideFactory(module, proofOfAddressStepProvider);
    }

    /**
     * asPoaStep's result is not used, and the returned listener is the input step. A null step
     * reaches asPoaStep first, then checkNotNull throws NullPointerException with this message. A
     * step that does not implement ProofOfAddressUploadListener fails the cast with
     * ClassCastException.
     */
    public static ProofOfAddressUploadListener provideUpload(VerificationStepsProvider instance, ProofOfAddressStep proofOfAddressStep) {
        instance.asPoaStep(proofOfAddressStep);
        Preconditions.checkNotNull(proofOfAddressStep, "Cannot return null from a non-@Nullable @Provides method");
        return (ProofOfAddressUploadListener) proofOfAddressStep;
    }
}
