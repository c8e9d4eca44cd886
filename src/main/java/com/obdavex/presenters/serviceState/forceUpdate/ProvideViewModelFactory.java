/*
 * Supplies ForceUpdateArgs by passing a LifecycleComponent from its provider to
 * ForceUpdateProviders.provideArgs and returning that method's result. Here the module builds the
 * object itself rather than receiving one to pass through.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<ForceUpdateArgs> {
    private final ForceUpdateProviders module;

    private final Provider<LifecycleComponent> lifecycleComponentProvider;

    public ProvideViewModelFactory(ForceUpdateProviders module, Provider<LifecycleComponent> lifecycleComponentProvider) {
        this.module = module;
        this.lifecycleComponentProvider = lifecycleComponentProvider;
    }

    public static ProvideViewModelFactory create(ForceUpdateProviders module,
            Provider<LifecycleComponent> lifecycleComponentProvider) {
        return new ProvideViewModelFactory(module, lifecycleComponentProvider);
    }

    /**
     * A null from provideArgs is turned into a NullPointerException with the fixed message, so
     * this method never returns null.
     */
    public static ForceUpdateArgs proxyProvideViewModel(ForceUpdateProviders instance,
            LifecycleComponent lifecycleComponent) {
        return Preconditions.checkNotNull(instance.provideArgs(lifecycleComponent),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForceUpdateArgs get() {
        // The lifecycle component is requested on every get, and provideArgs is called again each
        // time.
        return proxyProvideViewModel(module, lifecycleComponentProvider.get());
    }
}
