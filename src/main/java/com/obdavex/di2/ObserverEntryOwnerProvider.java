/*
 * Supplies ReloginObserver builders that are created within one DeviceConfirmationComponentImpl
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverEntryOwnerProvider implements Provider<ReloginObserverSubcomponent.Builder> {

    final AppComponentImpl.DeviceConfirmationComponentImpl component;

    ObserverEntryOwnerProvider(AppComponentImpl.DeviceConfirmationComponentImpl component) {
        this.component = component;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
        // A fresh builder is constructed on every call, with the held component as its enclosing
        // instance.
        return component.new ReloginObserverBuilder();
    }
}
