/*
 * Provides unlock injector builders from the profile component through its inner profile builder
 * class, creating a new one on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ProfileUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.ProfileComponent component;

    ProfileUnlockInjectorProvider(AppComponent3.ProfileComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new ProfileSubcomponentBuilder();
    }
}
