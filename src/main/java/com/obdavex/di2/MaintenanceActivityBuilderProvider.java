/*
 * Supplies maintenance-activity subcomponent builders. Every get() creates a new inner
 * MaintenanceBuilderImpl of the AppComponent3 held here.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class MaintenanceActivityBuilderProvider implements Provider<MaintenanceActivitySubcomponent.Builder> {
    final AppComponent3 component;

    MaintenanceActivityBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public MaintenanceActivitySubcomponent.Builder get() {
        return component.new MaintenanceBuilderImpl();
    }
}
