/*
 * Hands out UnlockCombinedView injector builders that are scoped to one
 * DeviceConfirmationComponentImpl instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class DeviceConfirmationUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponentImpl.DeviceConfirmationComponentImpl component;

    DeviceConfirmationUnlockCombinedViewProvider(AppComponentImpl.DeviceConfirmationComponentImpl component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // Every call produces a separate builder bound to the stored component, with no caching.
        return component.new UnlockCombinedViewBuilder();
    }
}
