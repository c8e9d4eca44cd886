/*
 * Provides self-update builders from the self-update module component, each built as an inner
 * object of the instance passed to the constructor.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;
import javax.inject.Provider;

class SelfUpdateModuleProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateModuleComponent component;

    SelfUpdateModuleProvider(AppComponent3.SelfUpdateModuleComponent component) {
        this.component = component;
    }

    /**
     * A new builder is made per call.
     */
    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
