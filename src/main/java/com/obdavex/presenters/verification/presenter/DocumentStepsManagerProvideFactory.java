/*
 * Exposes a StepsCounter under the DocumentStepsManager type. get() fetches the counter, runs the
 * module's createDocumentStepsManager with it, and returns the same counter object cast to
 * DocumentStepsManager.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentStepsManagerProvideFactory implements Factory<DocumentStepsManager> {
    private final VerificationStepsProvider module;
    private final Provider<StepsCounter> stepsCounterProvider;

    public DocumentStepsManagerProvideFactory(VerificationStepsProvider module, Provider<StepsCounter> stepsCounterProvider) {
        this.module = module;
        this.stepsCounterProvider = stepsCounterProvider;
    }

    @Override public DocumentStepsManager get() {
        return provideDocumentStepsManager(module, stepsCounterProvider.get());
    }

    public static DocumentStepsManagerProvideFactory create(VerificationStepsProvider module, Provider<StepsCounter> stepsCounterProvider) {
        return new DocumentStepsManagerProvideFactory(module, stepsCounterProvider);
    }

    /**
     * The result of createDocumentStepsManager is thrown away, and the output is always the input
     * counter. A null counter is handed to the module before checkNotNull throws. A counter that
     * does not implement DocumentStepsManager fails the cast with ClassCastException.
     */
    public static DocumentStepsManager provideDocumentStepsManager(VerificationStepsProvider instance, StepsCounter stepsCounter) {
        instance.createDocumentStepsManager(stepsCounter);
        Preconditions.checkNotNull(stepsCounter, "Cannot return null from a non-@Nullable @Provides method");
        return (DocumentStepsManager) stepsCounter;
    }
}
