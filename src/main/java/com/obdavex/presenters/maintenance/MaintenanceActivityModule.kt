/*
 * Dagger bindings for the maintenance activity, which expose it as a BaseActivity and supply
 * MaintenanceArgs from the lifecycle component's view args.
 */
package com.obdavex.presenters.maintenance

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity
import dagger.Module
import dagger.Provides

@Module
class MaintenanceActivityModule {

    @Provides
    fun provideActivity(activity: MaintenanceActivity): BaseActivity {
        return activity
    }

    /**
     * Unlike the InfoViewArgs provision in MaintenanceModule, there is no default here, so the
     * screen depends on the args being attached.
     */
    @Provides
    fun provideMaintenanceArgs(lifecycleComponent: LifecycleComponent): MaintenanceArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }
}
