/*
 * Supplies self-update builders from the observers component, the same component type
 * ObserversComponentReloginProvider uses, creating one new builder per call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;
import javax.inject.Provider;

class ObserversComponentSelfUpdateProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.ObserversComponent component;

    ObserversComponentSelfUpdateProvider(AppComponent3.ObserversComponent component) {
        this.component = component;
    }

    /**
     * A null component fails here with NullPointerException.
     */
    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
