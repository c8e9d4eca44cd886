/*
 * Supplies self-update subcomponent builders from the settings component. Each get() creates a new
 * SelfUpdateBuilderImpl bound to the held SettingsComponent, not to any of the numbered
 * self-update components.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdatePresenterProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SettingsComponent component;

    SelfUpdatePresenterProvider(AppComponent3.SettingsComponent component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateBuilderImpl();
    }
}
