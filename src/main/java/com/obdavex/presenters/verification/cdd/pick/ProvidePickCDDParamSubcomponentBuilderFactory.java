/*
 * Produces PickCDDParamArgs from a LifecycleComponent through PickCDDParamArgsModule. Unlike the
 * pass-through factories beside it, the value returned is whatever the module's provideArgs builds
 * from the lifecycle, not the input handed back.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickCDDParamSubcomponentBuilderFactory implements Factory<PickCDDParamArgs> {
    private final PickCDDParamArgsModule module;

    private final Provider<LifecycleComponent> lifecycleProvider;

    public ProvidePickCDDParamSubcomponentBuilderFactory(PickCDDParamArgsModule module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static ProvidePickCDDParamSubcomponentBuilderFactory create(PickCDDParamArgsModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new ProvidePickCDDParamSubcomponentBuilderFactory(module, lifecycleProvider);
    }

    public static PickCDDParamArgs provideSubcomponentBuilder(PickCDDParamArgsModule module, LifecycleComponent lifecycle) {
        // A null from provideArgs throws NullPointerException with this message instead of
        // becoming a null PickCDDParamArgs; the lifecycle provider is asked once on each get.
        return Preconditions.checkNotNull(module.provideArgs(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PickCDDParamArgs get() {
        return provideSubcomponentBuilder(module, lifecycleProvider.get());
    }
}
