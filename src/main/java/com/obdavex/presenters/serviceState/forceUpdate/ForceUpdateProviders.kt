/*
 * Supplies the dependencies for the activity-hosted form of the screen. It reads ForceUpdateArgs
 * from the lifecycle component and exposes the activity as BaseActivity.
 */
package com.obdavex.presenters.serviceState.forceUpdate

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity

class ForceUpdateProviders {


    fun provideArgs(lifecycleComponent: LifecycleComponent): ForceUpdateArgs {
        // With no stored args the defaults apply: close once the update finishes, and do not allow
        // closing.
        return lifecycleComponent.getViewArgs<ForceUpdateArgs>()
                ?: ForceUpdateArgs()
    }

    fun provideActivityView(activity: ForceUpdateActivity): BaseActivity {
        return activity
    }
}
