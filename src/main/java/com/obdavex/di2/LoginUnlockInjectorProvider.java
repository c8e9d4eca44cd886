/*
 * Supplies unlock injector builders from the login component, and the returned object is that
 * component's inner login builder, created anew on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class LoginUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.LoginComponent component;

    LoginUnlockInjectorProvider(AppComponent3.LoginComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new LoginSubcomponentBuilder();
    }
}
