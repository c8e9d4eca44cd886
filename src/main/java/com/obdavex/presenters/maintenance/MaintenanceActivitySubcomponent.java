/*
 * Declares a Dagger Android injector whose target is MaintenanceFragment, with a nested Factory
 * that builds one for a given fragment instance.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceFragment;

import dagger.android.AndroidInjector;

public interface MaintenanceActivitySubcomponent extends
    AndroidInjector<MaintenanceFragment> {

  interface Factory extends AndroidInjector.Factory<MaintenanceFragment> {}
}
