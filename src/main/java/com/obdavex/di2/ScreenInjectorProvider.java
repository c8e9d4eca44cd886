/*
 * Creates CryptoTransferActivity subcomponent builders from the root AppComponent3, making a new
 * builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ScreenInjectorProvider implements Provider<CryptoTransferActivitySubcomponent.Builder> {

    final AppComponent3 component;

    ScreenInjectorProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public CryptoTransferActivitySubcomponent.Builder get() {
        return component.new CryptoTransferBuilder();
    }
}
