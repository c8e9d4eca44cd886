/*
 * Provides InfoViewArgs by asking DeviceConfirmationBindingModule to derive them from a
 * LifecycleComponent. get() gets the component from its provider and calls provideInfoView. That
 * method returns the module's result after checking it is not null.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesInfoViewFactory implements Factory<InfoViewArgs> {
    private final DeviceConfirmationBindingModule module;
    private final Provider<LifecycleComponent> lifecycleComponentProvider;

    public ModuleProvidesInfoViewFactory(DeviceConfirmationBindingModule module, Provider<LifecycleComponent> provider) {
        this.module = module;
        this.lifecycleComponentProvider = provider;
    }

    public static ModuleProvidesInfoViewFactory create(DeviceConfirmationBindingModule module, Provider<LifecycleComponent> provider) {
        return new ModuleProvidesInfoViewFactory(module, provider);
    }

    public static InfoViewArgs provideInfoView(DeviceConfirmationBindingModule module, LifecycleComponent lifecycleComponent) {
        // The module's return value is the result, so this binding is whatever the module builds
        // from the lifecycle component.
        InfoViewArgs infoViewState = module.provideInfoViewState(lifecycleComponent);
        // A null result from the module throws NullPointerException here.
        Preconditions.checkNotNull(infoViewState, "Cannot return null from a non-@Nullable @Provides method");
        return infoViewState;
    }

    @Override
    public InfoViewArgs get() {
        return ModuleProvidesInfoViewFactory.provideInfoView(module, lifecycleComponentProvider.get());
    }
}
