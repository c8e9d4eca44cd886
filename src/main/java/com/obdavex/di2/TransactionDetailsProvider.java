/*
 * Creates TransferInActivity subcomponent builders from the root AppComponent3, making a new
 * builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TransactionDetailsProvider implements Provider<TransferInActivitySubcomponent.Builder> {

    final AppComponent3 component;

    TransactionDetailsProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public TransferInActivitySubcomponent.Builder get() {
        return component.new TransferInBuilder();
    }
}
