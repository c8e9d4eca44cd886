/*
 * Dagger bindings for the disable screen. They supply the disable presenter, bound to the shared
 * enter-code fragment, and expose the fragment, presenter and router under their broader types.
 */
package com.obdavex.presenters.twoFactor.disable

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import com.obdavex.presenters.twoFactor.disable.presenter.TwoFactorDisablePresenterImpl
import com.obdavex.presenters.twoFactor.disable.routing.DisableTwoFactorRouter
import dagger.Module
import dagger.Provides

@Module
class TwoFactorDisableModule {

    @Provides
    fun bindPresenter(presenter: TwoFactorDisablePresenterImpl,
                      view: EnterTwoFactorCodeFragment,
                      presenterBinder: PresenterBindingFactory): TwoFactorDisablePresenter {

        // The presenter is bound to the view before it is returned, so a consumer never receives
        // an unbound instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: EnterTwoFactorCodeFragment): BaseFragment = fragment

    /**
     * Anything that injects the common presenter type gets this same disable presenter.
     */
    @Provides
    fun provideCommonPresenter(presenter: TwoFactorDisablePresenter): TwoFactorCodePresenter = presenter

    @Provides
    fun provideRouter(router: DisableTwoFactorRouter): TwoFactorDisableRouter = router
}
