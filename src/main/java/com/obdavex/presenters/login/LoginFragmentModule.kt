/*
 * Dagger providers for the password login screen: as in the two-factor module, the presenter is
 * bound to LoginWithPasswordFragment while being provided, and the fragment is exposed as
 * BaseFragment and LoginContract.View, but no TwoFactorCodePresenter is provided here.
 */
package com.obdavex.presenters.login

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.login.flow.LoginPresenterImpl
import com.obdavex.presenters.login.view.LoginWithPasswordFragment
import dagger.Module
import dagger.Provides

@Module
class LoginFragmentModule {

    @Provides
    fun providePresenter(
        presenter: LoginPresenterImpl,
        view: LoginWithPasswordFragment,
        presenterBinder: PresenterBindingFactory
    ): LoginPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: LoginWithPasswordFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideLoginView(view: LoginWithPasswordFragment): LoginContract.View {
        return view
    }
}
