/*
 * Exposes an AdditionalDocsStep under the SourceOfFundsResult type. get() takes the step from its
 * provider, runs the module's asSofStep hook, and returns that same object cast to
 * SourceOfFundsResult.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.sof.SourceOfFundsResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SofProvideFactory implements Factory<SourceOfFundsResult> {
    private final VerificationStepsProvider module;
    private final Provider<AdditionalDocsStep> additionalDocsStepProvider;

    public SofProvideFactory(VerificationStepsProvider module, Provider<AdditionalDocsStep> additionalDocsStepProvider) {
        this.module = module;
        this.additionalDocsStepProvider = additionalDocsStepProvider;
    }

    @Override public SourceOfFundsResult get() {
        return provideSof(module, additionalDocsStepProvider.get());
    }

    public static SofProvideFactory create(VerificationStepsProvider module, Provider<AdditionalDocsStep> additionalDocsStepProvider) {
        return new SofProvideFactory(module, additionalDocsStepProvider);
    }

    /**
     * The hook's return value is ignored, and the returned result is the input step. A null step
     * still reaches asSofStep before checkNotNull throws NullPointerException with this message.
     * The cast throws ClassCastException if AdditionalDocsStep does not implement
     * SourceOfFundsResult.
     */
    public static SourceOfFundsResult provideSof(VerificationStepsProvider instance, AdditionalDocsStep additionalDocsStep) {
        instance.asSofStep(additionalDocsStep);
        Preconditions.checkNotNull(additionalDocsStep, "Cannot return null from a non-@Nullable @Provides method");
        return (SourceOfFundsResult) additionalDocsStep;
    }
}
