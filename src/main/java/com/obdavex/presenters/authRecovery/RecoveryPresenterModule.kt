/*
 * Dagger module that binds ForgotPasswordPresenter to ForgotPasswordFragment and exposes it as
 * RecoveryFlowPresenter, while offering the fragment as BaseFragment.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordPresenter
import com.obdavex.presenters.authRecovery.view.ForgotPasswordFragment
import dagger.Module
import dagger.Provides

@Module
class RecoveryPresenterModule {

    @Provides
    fun provideRecoveryPresenter(
        presenter: ForgotPasswordPresenter,
        view: ForgotPasswordFragment,
        presenterBinder: PresenterBindingFactory
    ): RecoveryFlowPresenter {
        // The binding is done before the presenter is returned, so anything that injects
        // RecoveryFlowPresenter gets one already attached to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideRecoveryView(fragment: ForgotPasswordFragment): BaseFragment = fragment
}
