/*
 * Dagger module that supplies the screen's PickCDDParamArgs by casting the LifecycleComponent's
 * view args, and exposes PickCDDParamActivity as the BaseActivity.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamActivity
import dagger.Module
import dagger.Provides

@Module
class PickCDDParamArgsModule {

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): PickCDDParamArgs {
        // The cast throws ClassCastException if the stored args are of another type.
        return lifecycleComponent.getViewArgsOrThrow() as PickCDDParamArgs
    }

    @Provides
    fun provideHost(activity: PickCDDParamActivity): BaseActivity = activity
}
