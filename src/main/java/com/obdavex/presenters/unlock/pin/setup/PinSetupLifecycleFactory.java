/*
 * Produces the PinSetupArgs for the setup presenter from a LifecycleComponent. get() resolves the
 * lifecycle component and asks PinSetupDependencies to derive the args from it. It then returns
 * that derived value.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetupLifecycleFactory implements Factory<PinSetupArgs> {
    private final PinSetupDependencies dependencies;
    private final Provider<LifecycleComponent> lifecycleComponent;

    public PinSetupLifecycleFactory(PinSetupDependencies pinSetupDependencies, Provider<LifecycleComponent> lifecycleComponent) {
        this.dependencies = pinSetupDependencies;
        this.lifecycleComponent = lifecycleComponent;
    }

    public static PinSetupLifecycleFactory create(PinSetupDependencies dependencies, Provider<LifecycleComponent> lifecycleComponent) {
        return new PinSetupLifecycleFactory(dependencies, lifecycleComponent);
    }

    /**
     * Unlike the activity and fragment factories, the result here is whatever
     * providePresenterState returns, not the argument. A null result throws NullPointerException
     * with the Provides message instead of reaching the presenter.
     */
    public static PinSetupArgs providePresenterState(PinSetupDependencies pinSetupDependencies, LifecycleComponent lifecycleComponent) {
        PinSetupArgs providePresenterState = pinSetupDependencies.providePresenterState(lifecycleComponent);
        Preconditions.checkNotNull(providePresenterState, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenterState;
    }

    @Override
    public PinSetupArgs get() {
        return providePresenterState(this.dependencies, this.lifecycleComponent.get());
    }
}
