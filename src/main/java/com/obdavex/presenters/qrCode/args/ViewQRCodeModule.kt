/*
 * Dagger module for the QR code screen. It takes the args from the lifecycle component through
 * getViewArgsOrThrow and exposes the activity as BaseActivity.
 */
package com.obdavex.presenters.qrCode.args

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity
import dagger.Module
import dagger.Provides

@Module
class ViewQRCodeModule {
    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): ViewQRCodeArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }

    @Provides
    fun provideView(activity: ViewQRCodeActivity): BaseActivity {
        return activity
    }
}
