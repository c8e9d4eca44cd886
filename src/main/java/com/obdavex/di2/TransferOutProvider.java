/*
 * Supplies SelectDestination builders that are created within one PinSetupComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.SelectDestinationSubcomponent;

import javax.inject.Provider;

class TransferOutProvider implements Provider<SelectDestinationSubcomponent.Builder> {

    final AppComponent3.PinSetupComponent component;

    TransferOutProvider(AppComponent3.PinSetupComponent component) {
        this.component = component;
    }

    @Override
    public SelectDestinationSubcomponent.Builder get() {
        // Every call constructs a separate builder whose enclosing instance is the held component,
        // so builders are never shared.
        return component.new SelectDestinationBuilder();
    }
}
