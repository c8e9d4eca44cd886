/*
 * Supplies SelectType builders that are created within one PinSetupComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.SelectTypeSubcomponent;

import javax.inject.Provider;

class TransferOutBindingProvider implements Provider<SelectTypeSubcomponent.SelectTypeSubcomponentBuilder> {

    final AppComponent3.PinSetupComponent component;

    TransferOutBindingProvider(AppComponent3.PinSetupComponent component) {
        this.component = component;
    }

    @Override
    public SelectTypeSubcomponent.SelectTypeSubcomponentBuilder get() {
        // The returned type is SelectTypeSubcomponentBuilder rather than a plain Builder, and each
        // call creates a new one tied to the stored component.
        return component.new SelectTypeBuilder();
    }
}
