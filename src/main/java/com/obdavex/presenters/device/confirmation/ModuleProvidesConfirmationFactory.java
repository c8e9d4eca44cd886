/*
 * Provides DeviceConfirmationArgs by asking DeviceConfirmationModule to derive them from a
 * LifecycleComponent. get() gets the component from its provider, calls provideConfirmation, and
 * that method returns the module's result after a null check.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesConfirmationFactory implements Factory<DeviceConfirmationArgs> {
    private final DeviceConfirmationModule module;
    /**
     * Asked anew on each get(), so the args follow whichever LifecycleComponent the provider
     * currently returns.
     */
    private final Provider<LifecycleComponent> lifecycleComponentProvider;

    public ModuleProvidesConfirmationFactory(DeviceConfirmationModule module, Provider<LifecycleComponent> provider) {
        this.module = module;
        this.lifecycleComponentProvider = provider;
    }

    public static ModuleProvidesConfirmationFactory create(DeviceConfirmationModule module, Provider<LifecycleComponent> provider) {
        return new ModuleProvidesConfirmationFactory(module, provider);
    }

    public static DeviceConfirmationArgs provideConfirmation(DeviceConfirmationModule module, LifecycleComponent lifecycleComponent) {
        // Unlike the pass-through factories here, the module's return value is the result itself.
        DeviceConfirmationArgs confirmationState = module.provideConfirmationState(lifecycleComponent);
        // A module that returns null causes NullPointerException here instead of a null reaching
        // the screen.
        Preconditions.checkNotNull(confirmationState, "Cannot return null from a non-@Nullable @Provides method");
        return confirmationState;
    }

    @Override
    public DeviceConfirmationArgs get() {
        return ModuleProvidesConfirmationFactory.provideConfirmation(module, lifecycleComponentProvider.get());
    }
}
