/*
 * Dagger providers for the two-factor login screen: the presenter is bound to the
 * TwoFactorLoginFragment as it is provided, and that same LoginPresenter is exposed again as a
 * TwoFactorCodePresenter, while the fragment is exposed as BaseFragment and LoginContract.View.
 */
package com.obdavex.presenters.login

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.login.flow.LoginPresenterImpl
import com.obdavex.presenters.login.view.TwoFactorLoginFragment
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter
import com.obdavex.BaseFragment
import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    @Provides
    fun providePresenter(
        presenter: LoginPresenterImpl,
        view: TwoFactorLoginFragment,
        presenterBinder: PresenterBindingFactory
    ): LoginPresenter {
        // Binding happens inside the provider, so each call of this unscoped method runs it again.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: TwoFactorLoginFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideTwoFactorPresenter(presenter: LoginPresenter): TwoFactorCodePresenter {
        return presenter
    }

    @Provides
    fun provideLoginView(view: TwoFactorLoginFragment): LoginContract.View {
        return view
    }
}
