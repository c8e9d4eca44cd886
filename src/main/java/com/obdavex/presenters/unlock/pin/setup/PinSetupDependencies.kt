/*
 * Dagger module that supplies the pin setup arguments and exposes PinSetupActivity as a
 * BaseActivity.
 */
package com.obdavex.presenters.unlock.pin.setup

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity
import dagger.Module
import dagger.Provides

@Module
class PinSetupDependencies {

    @Provides
    fun providePresenterState(lifecycleComponent: LifecycleComponent): PinSetupArgs {
        // Falls back to a default PinSetupArgs when the lifecycle component holds no view args, so
        // injection never receives null.
        return lifecycleComponent.getViewArgs<PinSetupArgs>() ?: PinSetupArgs()
    }

    @Provides
    fun provideActivity(activity: PinSetupActivity): BaseActivity {
        return activity
    }

}
