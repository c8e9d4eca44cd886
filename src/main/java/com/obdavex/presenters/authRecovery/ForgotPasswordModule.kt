/*
 * Dagger module for the forgot-password activity. It supplies the screen arguments, offers the
 * activity as BaseActivity, and maps AuthRecoveryInfoRouter to ResetPasswordRouter and
 * InfoViewProviderImpl to InfoViewProvider.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs
import com.obdavex.presenters.authRecovery.router.AuthRecoveryInfoRouter
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordModule {

    @Provides
    fun provideLoadedPresenter(lifecycleComponent: LifecycleComponent): ForgotPasswordArgs {
        // Arguments are optional here: when none were passed, a default ForgotPasswordArgs() is
        // used instead of failing.
        return lifecycleComponent.getViewArgs() ?: ForgotPasswordArgs()
    }

    @Provides
    fun provideActivity(activity: ForgotPasswordActivity): BaseActivity = activity

    @Provides
    fun provideResetPasswordRouter(router: AuthRecoveryInfoRouter): ResetPasswordRouter = router

    @Provides
    fun provideFactory(factory: InfoViewProviderImpl): InfoViewProvider = factory


}
