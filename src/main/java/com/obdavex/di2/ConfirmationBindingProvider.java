/*
 * Supplies DeviceConfirmation builders that are created within one DeviceConfirmationComponentImpl
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.device.confirmation.DeviceConfirmationSubcomponent;

import javax.inject.Provider;

class ConfirmationBindingProvider implements Provider<DeviceConfirmationSubcomponent.Builder> {

    final AppComponentImpl.DeviceConfirmationComponentImpl component;

    ConfirmationBindingProvider(AppComponentImpl.DeviceConfirmationComponentImpl component) {
        this.component = component;
    }

    @Override
    public DeviceConfirmationSubcomponent.Builder get() {
        // The builder created here is named DeviceCheckBuilder; each call makes a new one tied to
        // the stored component.
        return component.new DeviceCheckBuilder();
    }
}
