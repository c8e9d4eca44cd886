/*
 * Supplies confirm subcomponent builders for the transfer-out scope. Each get() creates a new
 * ConfirmBuilderImpl as an inner object of the held TransferOutComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.ConfirmSubcomponent;

import javax.inject.Provider;

class TransferOutConfirmProvider implements Provider<ConfirmSubcomponent.ConfirmSubcomponentBuilder> {
    final AppComponent3.TransferOutComponent component;

    TransferOutConfirmProvider(AppComponent3.TransferOutComponent component) {
        this.component = component;
    }

    @Override
    public ConfirmSubcomponent.ConfirmSubcomponentBuilder get() {
        return component.new ConfirmBuilderImpl();
    }
}
