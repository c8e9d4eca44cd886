/*
 * Provides self-update builders from the self-update flow component, and each is an inner object
 * of that component, so it can use that component's members.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdateFlowProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateFlowComponent component;

    SelfUpdateFlowProvider(AppComponent3.SelfUpdateFlowComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder each time.
     */
    @Override
    public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
