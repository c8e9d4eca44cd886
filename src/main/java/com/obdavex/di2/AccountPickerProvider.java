/*
 * Supplies account-picker subcomponent builders on demand. Each get() creates a new
 * AccountPickerBuilderImpl as an inner object of the CheckoutComponent held here, so every builder
 * is bound to that one component instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.accountPicker.AccountPickerSubcomponent;

import javax.inject.Provider;

class AccountPickerProvider implements Provider<AccountPickerSubcomponent.AccountPickerSubcomponentBuilder> {
    final AppComponent3.CheckoutComponent component;

    AccountPickerProvider(AppComponent3.CheckoutComponent component) {
        this.component = component;
    }

    @Override
    public AccountPickerSubcomponent.AccountPickerSubcomponentBuilder get() {
        return component.new AccountPickerBuilderImpl();
    }
}
