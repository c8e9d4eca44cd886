/*
 * Gives the smart-login flow a view by handing it the same DeviceCheckFragment. get() takes the
 * fragment from its provider and passes it to the module's provideSmartLoginView. It then
 * null-checks the fragment and returns it under SmartLoginContract.View. So the smart-login view
 * and the device-check fragment are one object per resolution.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment;
import com.obdavex.presenters.smartLogin.SmartLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DeviceCheckFragment as the smart-login view. The cast throws ClassCastException at
 * runtime if the fragment does not implement SmartLoginContract.View.
 */
public final class ModuleProvidesSmartLoginViewFactory implements Factory<SmartLoginContract.View> {
    private final DeviceConfirmationBindingModule module;
    /**
     * The same kind of fragment provider that other device-check factories use; this factory adds
     * only the view-type cast.
     */
    private final Provider<DeviceCheckFragment> fragmentProvider;

    public ModuleProvidesSmartLoginViewFactory(DeviceConfirmationBindingModule module, Provider<DeviceCheckFragment> provider) {
        this.module = module;
        this.fragmentProvider = provider;
    }

    public static ModuleProvidesSmartLoginViewFactory create(DeviceConfirmationBindingModule module, Provider<DeviceCheckFragment> provider) {
        return new ModuleProvidesSmartLoginViewFactory(module, provider);
    }

    public static SmartLoginContract.View provideSmartLoginView(DeviceConfirmationBindingModule module, DeviceCheckFragment deviceCheckFragment) {
        // The argument, not the module's result, is checked and returned.
        module.provideSmartLoginView(deviceCheckFragment);
        // A null fragment stops here with NullPointerException before the cast runs.
        Preconditions.checkNotNull(deviceCheckFragment, "Cannot return null from a non-@Nullable @Provides method");
        return (SmartLoginContract.View) deviceCheckFragment;
    }

    @Override
    public SmartLoginContract.View get() {
        // The fragment is fetched from the provider on every call and is not kept between calls.
        return ModuleProvidesSmartLoginViewFactory.provideSmartLoginView(module, fragmentProvider.get());
    }
}
