package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

/**
 * PinEnter builders owned by DeviceConfirmationComponentImpl's CombinedUnlockSubcomponent; a new
 * builder is constructed for each get() call.
 */
class PinEnterBindingProvider4 implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponentImpl.DeviceConfirmationComponentImpl.CombinedUnlockSubcomponent component;

    PinEnterBindingProvider4(AppComponentImpl.DeviceConfirmationComponentImpl.CombinedUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilder();
    }
}
