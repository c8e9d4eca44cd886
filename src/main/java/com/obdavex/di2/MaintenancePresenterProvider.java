/*
 * Supplies the presenters-package MaintenanceActivitySubcomponent builder, which is a different
 * type from the di2 MaintenanceActivitySubcomponent. Each get() creates a new PresenterBuilderImpl
 * on the held MaintenanceActivityComponentImpl.
 */
package com.obdavex.di2;

import com.obdavex.presenters.maintenance.activity.MaintenanceActivitySubcomponent;

import javax.inject.Provider;

class MaintenancePresenterProvider implements Provider<MaintenanceActivitySubcomponent.MaintenanceActivitySubcomponentBuilder> {
    final AppComponentImpl.MaintenanceActivityComponentImpl component;

    MaintenancePresenterProvider(AppComponentImpl.MaintenanceActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public MaintenanceActivitySubcomponent.MaintenanceActivitySubcomponentBuilder get() {
        return component.new PresenterBuilderImpl();
    }
}
