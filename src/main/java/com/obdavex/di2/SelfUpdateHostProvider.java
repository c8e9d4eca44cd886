/*
 * Provides self-update builders from the self-update host component, creating each as its inner
 * object so it stays tied to that component instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;
import javax.inject.Provider;

class SelfUpdateHostProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateHostComponent component;

    SelfUpdateHostProvider(AppComponent3.SelfUpdateHostComponent component) {
        this.component = component;
    }

    /**
     * Nothing is cached between calls.
     */
    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
