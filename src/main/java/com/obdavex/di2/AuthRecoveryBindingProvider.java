/*
 * Supplies TwoFactorActivityComponent builders that belong to a single AuthRecoveryComponent
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.authRecovery.TwoFactorActivityComponent;

import javax.inject.Provider;

class AuthRecoveryBindingProvider implements Provider<TwoFactorActivityComponent.Builder> {

    final AppComponent3.AuthRecoveryComponent component;

    AuthRecoveryBindingProvider(AppComponent3.AuthRecoveryComponent component) {
        this.component = component;
    }

    @Override
    public TwoFactorActivityComponent.Builder get() {
        // The qualified inner-class creation ties every new builder to this exact component, and
        // repeated calls never return the same builder.
        return component.new TwoFactorActivityBuilder();
    }
}
