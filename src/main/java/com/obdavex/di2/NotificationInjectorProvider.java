/*
 * Hands out UnlockCombinedView injector builders that belong to one PinSetupComponent instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class NotificationInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponent3.PinSetupComponent component;

    NotificationInjectorProvider(AppComponent3.PinSetupComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // A fresh builder is created per call and is tied to the stored component.
        return component.new UnlockCombinedViewBuilder();
    }
}
