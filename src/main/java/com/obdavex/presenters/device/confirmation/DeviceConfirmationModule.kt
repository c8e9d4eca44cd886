/*
 * Dagger module for the device confirmation activity: it provides its arguments, with a fallback,
 * and exposes the activity as BaseActivity.
 */
package com.obdavex.presenters.device.confirmation

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity
import dagger.Module
import dagger.Provides

@Module
class DeviceConfirmationModule {

    @Provides
    fun provideConfirmationState(component: LifecycleComponent): DeviceConfirmationArgs {
        // The type argument of getViewArgs is inferred from the return type, and a missing value
        // yields a default DeviceConfirmationArgs.
        return component.getViewArgs() ?: DeviceConfirmationArgs()
    }


    @Provides
    fun provideConfirmationView(activity: DeviceConfirmationActivity): BaseActivity {
        return activity
    }
}
