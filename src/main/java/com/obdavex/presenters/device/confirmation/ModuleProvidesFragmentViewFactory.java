/*
 * Exposes DeviceCheckFragment as BaseFragment through DeviceConfirmationBindingModule. get() takes
 * the fragment from its provider and passes it to the module's provideFragmentView. It then
 * null-checks the fragment and returns it upcast.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFragmentViewFactory implements Factory<BaseFragment> {
    private final DeviceConfirmationBindingModule module;
    private final Provider<DeviceCheckFragment> fragmentProvider;

    public ModuleProvidesFragmentViewFactory(DeviceConfirmationBindingModule module, Provider<DeviceCheckFragment> provider) {
        this.module = module;
        this.fragmentProvider = provider;
    }

    public static ModuleProvidesFragmentViewFactory create(DeviceConfirmationBindingModule module, Provider<DeviceCheckFragment> provider) {
        return new ModuleProvidesFragmentViewFactory(module, provider);
    }

    public static BaseFragment provideFragmentView(DeviceConfirmationBindingModule module, DeviceCheckFragment deviceCheckFragment) {
        // The argument, not the module's result, is checked and returned.
        module.provideFragmentView(deviceCheckFragment);
        // A null fragment throws NullPointerException with this message.
        Preconditions.checkNotNull(deviceCheckFragment, "Cannot return null from a non-@Nullable @Provides method");
        // The same fragment object is returned, so the BaseFragment binding and the
        // DeviceCheckFragment binding share one instance per resolution.
        return (BaseFragment) deviceCheckFragment;
    }

    @Override
    public BaseFragment get() {
        // A fragment is fetched from the provider on every call; this factory keeps no reference.
        return ModuleProvidesFragmentViewFactory.provideFragmentView(module, fragmentProvider.get());
    }
}
