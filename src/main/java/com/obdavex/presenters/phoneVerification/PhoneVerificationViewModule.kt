/*
 * Dagger module for the phone entry screen, built the same way as the enter-code module. It binds
 * PhoneVerificationPresenter to EnterPhoneFragment when the presenter contract is provided, and
 * exposes that fragment as the BaseFragment.
 */
package com.obdavex.presenters.phoneVerification

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationPresenter
import com.obdavex.presenters.phoneVerification.view.EnterPhoneFragment
import dagger.Module
import dagger.Provides

@Module
class PhoneVerificationViewModule {
    @Provides
    fun providePresenter(presenter: PhoneVerificationPresenter, view: EnterPhoneFragment, presenterBinder: PresenterBindingFactory): PhoneVerificationPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    public fun provideView(fragment: EnterPhoneFragment): BaseFragment {
        return fragment
    }
}
