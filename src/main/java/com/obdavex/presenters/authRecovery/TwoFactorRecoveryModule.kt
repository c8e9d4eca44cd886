/*
 * Dagger module for the two-factor code screen during recovery. It binds
 * EnterTwoFactorCodePresenter to EnterTwoFactorCodeFragment, exposes it as TwoFactorCodePresenter,
 * and offers the fragment as BaseFragment.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.state.EnterTwoFactorCodePresenter
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import dagger.Module
import dagger.Provides

@Module
class TwoFactorRecoveryModule {

    @Provides
    fun bindTwoFactorPresenter(
        presenter: EnterTwoFactorCodePresenter,
        view: EnterTwoFactorCodeFragment,
        presenterBinder: PresenterBindingFactory
    ): TwoFactorCodePresenter {
        // Binding happens inside the provider, so anything that injects TwoFactorCodePresenter
        // receives a presenter already tied to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideTwoFactorView(fragment: EnterTwoFactorCodeFragment): BaseFragment = fragment

}
