/*
 * Defines the injector type for the maintenance activity, whose Builder is the dagger.android
 * factory that creates this injector for an activity instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity;
import dagger.android.AndroidInjector;

public interface MaintenanceActivitySubcomponent extends AndroidInjector<com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity> {
    interface Builder extends AndroidInjector.Factory<MaintenanceActivity> {
    }
}
