/*
 * Exposes the DeviceConfirmationActivity as BaseActivity. get() takes the activity from its
 * provider and passes it to the module's provideConfirmationView. It then rejects null and returns
 * the same object upcast to BaseActivity. create and provideActivity let callers build the factory
 * or run the step on an activity they already have.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesActivityFactory implements Factory<BaseActivity> {
    private final DeviceConfirmationModule module;
    private final Provider<DeviceConfirmationActivity> activityProvider;

    public ModuleProvidesActivityFactory(DeviceConfirmationModule module, Provider<DeviceConfirmationActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static ModuleProvidesActivityFactory create(DeviceConfirmationModule module, Provider<DeviceConfirmationActivity> provider) {
        return new ModuleProvidesActivityFactory(module, provider);
    }

    public static BaseActivity provideActivity(DeviceConfirmationModule module, DeviceConfirmationActivity deviceConfirmationActivity) {
        // The argument, not the module's result, is checked and returned.
        module.provideConfirmationView(deviceConfirmationActivity);
        // A null activity from the provider throws NullPointerException carrying this message.
        Preconditions.checkNotNull(deviceConfirmationActivity, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the provider's own activity instance, so the BaseActivity binding is that
        // activity, not a copy.
        return (BaseActivity) deviceConfirmationActivity;
    }

    @Override
    public BaseActivity get() {
        return ModuleProvidesActivityFactory.provideActivity(module, activityProvider.get());
    }
}
