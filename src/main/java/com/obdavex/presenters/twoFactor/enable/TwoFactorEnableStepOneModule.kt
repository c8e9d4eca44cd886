/*
 * Dagger bindings for the first enable step: they hand out the presenter, expose the fragment as a
 * BaseFragment and map the router interface to its implementation.
 */
package com.obdavex.presenters.twoFactor.enable

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepPresenter
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepPresenterImpl
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepRouter
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepRouterImpl
import dagger.Module
import dagger.Provides

@Module
class TwoFactorEnableStepOneModule {

    @Provides
    fun providePresenter(
        presenter: TwoFactorEnableFirstStepPresenterImpl,
        view: TwoFactorEnableFirstStepFragment,
        presenterBinder: PresenterBindingFactory
    ): TwoFactorEnableFirstStepPresenter {
        // Each time this provider runs, it binds the presenter to the fragment before returning
        // it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Code that asks for a BaseFragment receives this step's fragment.
     */
    @Provides
    fun provideView(fragment: TwoFactorEnableFirstStepFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: TwoFactorEnableFirstStepRouterImpl): TwoFactorEnableFirstStepRouter = router
}
