/*
 * Dagger module for the enter-code screen. It binds PhoneVerificationPresenter to
 * PhoneVerificationEnterCodeFragment while providing the presenter contract, and exposes that
 * fragment as the BaseFragment.
 */
package com.obdavex.presenters.phoneVerification

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationPresenter
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment
import dagger.Module
import dagger.Provides

@Module
class PhoneVerificationFragmentModule {

    @Provides
    fun providePresenter(presenter: PhoneVerificationPresenter, view: PhoneVerificationEnterCodeFragment, presenterBinder: PresenterBindingFactory): PhoneVerificationPresenterContract {
        // Binding is a side effect of providing, so the fragment is tied to its presenter only
        // when the presenter contract is requested.
        presenterBinder.bindPresenter(view, presenter);
        return presenter
    }

    @Provides
    fun provideFragmentView(fragment: PhoneVerificationEnterCodeFragment): BaseFragment = fragment;
}
