/*
 * Exposes a CddStep under the CDDListResult type. The step is passed through the module's
 * asCddStep hook, then returned as the same object cast to CDDListResult.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.cdd.list.CDDListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CddListProvideFactory implements Factory<CDDListResult> {
    private final VerificationStepsProvider module;
    private final Provider<CddStep> cddSourceProvider;

    public CddListProvideFactory(VerificationStepsProvider module, Provider<CddStep> cddSourceProvider) {
        this.module = module;
        this.cddSourceProvider = cddSourceProvider;
    }

    @Override public CDDListResult get() {
        return provideCddList(module, cddSourceProvider.get());
    }

    public static CddListProvideFactory create(VerificationStepsProvider module, Provider<CddStep> cddSourceProvider) {
        return new CddListProvideFactory(module, cddSourceProvider);
    }

    /**
     * asCddStep's result is ignored. A null step reaches the module before checkNotNull throws,
     * and a step that does not implement CDDListResult fails at the cast with ClassCastException.
     */
    public static CDDListResult provideCddList(VerificationStepsProvider instance, CddStep cddSource) {
        instance.asCddStep(cddSource);
        Preconditions.checkNotNull(cddSource, "Cannot return null from a non-@Nullable @Provides method");
        return (CDDListResult) cddSource;
    }
}
