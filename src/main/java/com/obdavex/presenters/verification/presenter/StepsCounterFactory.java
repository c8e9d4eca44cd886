/*
 * Builds a StepsCounter that receives the list of verification steps only as a lazy handle. This
 * way the counter can exist before the list is resolved.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class StepsCounterFactory implements Factory<StepsCounter> {
    private final Provider<List<VerificationStep>> stepsProvider;

    public StepsCounterFactory(Provider<List<VerificationStep>> stepsProvider) {
        this.stepsProvider = stepsProvider;
    }

    @Override public StepsCounter get() {
        // The provider is not called here. The Lazy calls it on its first get() and caches the
        // list for that counter. Each new counter gets its own wrapper.
        return new StepsCounter(DoubleCheck.lazy(stepsProvider));
    }

    public static StepsCounterFactory create(Provider<List<VerificationStep>> stepsProvider) {
        return new StepsCounterFactory(stepsProvider);
    }
}
