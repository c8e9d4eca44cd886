/*
 * Supplies code-entry subcomponent builders. Every get() creates a fresh CodeEnterBuilderImpl as
 * an inner object of the CheckoutComponent held here.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.confirmation.codeEnter.CodeEnterSubcomponent;

import javax.inject.Provider;

class CodeEnterProvider implements Provider<CodeEnterSubcomponent.Builder> {
    final AppComponent3.CheckoutComponent component;

    CodeEnterProvider(AppComponent3.CheckoutComponent component) {
        this.component = component;
    }

    @Override
    public CodeEnterSubcomponent.Builder get() {
        return component.new CodeEnterBuilderImpl();
    }
}
