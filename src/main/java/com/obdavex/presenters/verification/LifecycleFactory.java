/*
 * Derives the VerificationFlowArgs binding from a LifecycleComponent. Unlike the pass-through
 * bindings beside it, get() hands the component from componentProvider to the module's
 * provideVerificationState and returns whatever object that method builds, after a null check.
 */
package com.obdavex.presenters.verification;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleFactory implements Factory<VerificationFlowArgs> {
    private final VerificationFlowModule module;
    private final Provider<LifecycleComponent> componentProvider;

    public LifecycleFactory(VerificationFlowModule module, Provider<LifecycleComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    public static LifecycleFactory create(VerificationFlowModule module, Provider<LifecycleComponent> componentProvider) {
        return new LifecycleFactory(module, componentProvider);
    }

    public static VerificationFlowArgs provideLifecycle(VerificationFlowModule module, LifecycleComponent component) {
        // The result comes from the module rather than from the argument, so what these args hold
        // depends entirely on provideVerificationState.
        VerificationFlowArgs proxy = module.provideVerificationState(component);
        // If provideVerificationState returns null, this throws NullPointerException with the
        // message.
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }

    @Override
    public VerificationFlowArgs get() {
        return provideLifecycle(module, componentProvider.get());
    }
}
