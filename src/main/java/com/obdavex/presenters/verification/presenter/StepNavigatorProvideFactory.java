/*
 * Exposes a DefaultStepNavigator under the StepNavigator type. The navigator from its provider
 * goes through the module's createStepNavigator hook and comes back as the same object cast to
 * StepNavigator.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StepNavigatorProvideFactory implements Factory<StepNavigator> {
    private final VerificationStepsProvider module;
    private final Provider<DefaultStepNavigator> defaultStepNavigatorProvider;

    public StepNavigatorProvideFactory(VerificationStepsProvider module, Provider<DefaultStepNavigator> defaultStepNavigatorProvider) {
        this.module = module;
        this.defaultStepNavigatorProvider = defaultStepNavigatorProvider;
    }

    @Override public StepNavigator get() {
        return provideStepNavigator(module, defaultStepNavigatorProvider.get());
    }

    public static StepNavigatorProvideFactory create(VerificationStepsProvider module, Provider<DefaultStepNavigator> defaultStepNavigatorProvider) {
        return new StepNavigatorProvideFactory(module, defaultStepNavigatorProvider);
    }

    /**
     * Despite the hook's name, its return value is discarded, and the navigator passed in is what
     * gets returned. A null navigator reaches createStepNavigator first, then checkNotNull throws.
     * A navigator that does not implement StepNavigator fails the cast with ClassCastException.
     */
    public static StepNavigator provideStepNavigator(VerificationStepsProvider instance, DefaultStepNavigator defaultStepNavigator) {
        instance.createStepNavigator(defaultStepNavigator);
        Preconditions.checkNotNull(defaultStepNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return (StepNavigator) defaultStepNavigator;
    }
}
