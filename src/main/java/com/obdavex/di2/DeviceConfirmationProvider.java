package com.obdavex.di2;

import javax.inject.Provider;

class DeviceConfirmationProvider implements Provider<DeviceConfirmationInjector.Builder> {
    final AppComponent3 component;

    DeviceConfirmationProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public DeviceConfirmationInjector.Builder get() {
        // One new builder per call, enclosed by the AppComponent3 given at construction.
        return component.new DeviceConfirmationInjectorBuilder();
    }
}
