/*
 * Supplies FasterPayment builders that are created within one PinSetupComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.FasterPaymentSubcomponent;

import javax.inject.Provider;

class PinSetupFasterPaymentProvider implements Provider<FasterPaymentSubcomponent.Builder> {

    final AppComponent3.PinSetupComponent component;

    PinSetupFasterPaymentProvider(AppComponent3.PinSetupComponent component) {
        this.component = component;
    }

    @Override
    public FasterPaymentSubcomponent.Builder get() {
        // Each call constructs a fresh builder tied to the stored component, with nothing cached
        // between calls.
        return component.new FasterPaymentBuilder();
    }
}
