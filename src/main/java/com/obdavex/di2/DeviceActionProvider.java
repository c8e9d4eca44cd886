/*
 * Hands out UnlockCombinedView injector builders that belong to one DeviceComponent instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class DeviceActionProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponent3.DeviceComponent component;

    DeviceActionProvider(AppComponent3.DeviceComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // A fresh builder is created per call and is bound to the held component.
        return component.new UnlockCombinedViewBuilder();
    }
}
