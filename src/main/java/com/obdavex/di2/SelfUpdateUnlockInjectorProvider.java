/*
 * Supplies unlock injector builders from the self-update component through its inner builder
 * class, creating a new builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.SelfUpdateComponent component;

    SelfUpdateUnlockInjectorProvider(AppComponent3.SelfUpdateComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new SelfUpdateComponentBuilder();
    }
}
