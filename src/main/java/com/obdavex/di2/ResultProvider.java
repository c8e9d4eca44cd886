package com.obdavex.di2;

import com.obdavex.di4.ObdavexFcmListenerInjector;

import javax.inject.Provider;

/**
 * Supplies ObdavexFcmListener injector builders from the root AppComponent3, one new builder per
 * call.
 */
class ResultProvider implements Provider<ObdavexFcmListenerInjector.Builder> {

    final AppComponent3 component;

    ResultProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public ObdavexFcmListenerInjector.Builder get() {
        return component.new ObdavexFcmListenerBuilder();
    }
}
