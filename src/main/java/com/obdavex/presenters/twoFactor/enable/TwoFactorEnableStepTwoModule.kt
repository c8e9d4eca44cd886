/*
 * Dagger bindings for the second enable step: the presenter is bound to its fragment and also
 * exposed as the shared TwoFactorCodePresenter, while the fragment and router are given their base
 * types.
 */
package com.obdavex.presenters.twoFactor.enable

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenter
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenterImpl
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepRouter
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepRouterImpl
import dagger.Module
import dagger.Provides

@Module
class TwoFactorEnableStepTwoModule {

    @Provides
    fun providePresenter(
        presenter: TwoFactorEnableSecondStepPresenterImpl,
        view: TwoFactorEnableSecondStepFragment,
        presenterBinder: PresenterBindingFactory
    ): TwoFactorEnableSecondStepPresenter {
        // Binding happens inside the provider, so each presenter request triggers bindPresenter on
        // the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: TwoFactorEnableSecondStepFragment): BaseFragment = fragment

    /**
     * Builds on providePresenter, so asking for TwoFactorCodePresenter also runs the binding step.
     */
    @Provides
    fun provideBasePresenter(presenter: TwoFactorEnableSecondStepPresenter): TwoFactorCodePresenter {
        return presenter
    }

    /**
     * Maps the step-two router interface to its implementation.
     */
    @Provides
    fun provideRouter(router: TwoFactorEnableSecondStepRouterImpl): TwoFactorEnableSecondStepRouter = router
}
