/*
 * Creates email-confirmation injector builders from the held AppComponent3 instance, returning a
 * new builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class EmailConfirmationProvider implements Provider<EmailConfirmationInjector.Builder> {
    final AppComponent3 component;

    EmailConfirmationProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public EmailConfirmationInjector.Builder get() {
        return component.new EmailConfirmationInjectorBuilder();
    }
}
