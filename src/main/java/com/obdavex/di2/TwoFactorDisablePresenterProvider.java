/*
 * Supplies DisableSubcomponent builders from the security component. Each get() creates a new
 * DisableBuilderImpl whose enclosing instance is the held SecurityComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.twoFactor.disable.DisableSubcomponent;

import javax.inject.Provider;

class TwoFactorDisablePresenterProvider implements Provider<DisableSubcomponent.Builder> {
    final AppComponent3.SecurityComponent component;

    TwoFactorDisablePresenterProvider(AppComponent3.SecurityComponent component) {
        this.component = component;
    }

    @Override
    public DisableSubcomponent.Builder get() {
        return component.new DisableBuilderImpl();
    }
}
