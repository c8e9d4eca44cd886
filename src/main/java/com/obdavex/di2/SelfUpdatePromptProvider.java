/*
 * Supplies self-update builders from the self-update prompt component, each created as an inner
 * object bound to that component instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SelfUpdatePromptProvider implements Provider<com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdatePromptComponent component;

    SelfUpdatePromptProvider(AppComponent3.SelfUpdatePromptComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }
}
