/*
 * Supplies ChangePasswordComponent builders that are created inside a single AuthRecoveryComponent
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.authRecovery.ChangePasswordComponent;

import javax.inject.Provider;

class AuthRecoveryProvider implements Provider<ChangePasswordComponent.Builder> {

    final AppComponent3.AuthRecoveryComponent component;

    AuthRecoveryProvider(AppComponent3.AuthRecoveryComponent component) {
        this.component = component;
    }

    @Override
    public ChangePasswordComponent.Builder get() {
        // A new builder is made on each call and is bound to the stored component rather than to
        // any other.
        return component.new ChangePasswordBuilder();
    }
}
