package com.obdavex.di2;

import com.obdavex.presenters.device.confirmation.DeviceConfirmationSubcomponent;

import javax.inject.Provider;

/**
 * DeviceConfirmationSubcomponent.Builder is served by DeviceCheckBuilder on DeviceComponent, with
 * a new builder per get() call.
 */
class DeviceConfirmationProvider implements Provider<DeviceConfirmationSubcomponent.Builder> {

    final AppComponent3.DeviceComponent component;

    DeviceConfirmationProvider(AppComponent3.DeviceComponent component) {
        this.component = component;
    }

    @Override
    public DeviceConfirmationSubcomponent.Builder get() {
        return component.new DeviceCheckBuilder();
    }
}
