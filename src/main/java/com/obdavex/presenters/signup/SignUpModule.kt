/*
 * Provides Dagger bindings for the sign-up screen. The injected SignUpFragment is exposed as the
 * base fragment and as the smart-login view. SignUpRouterImpl is exposed as the SignUpRouter, and
 * SignUpPresenter as SignUpInteractions.
 */
package com.obdavex.presenters.signUp

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.signUp.presenter.SignUpPresenter
import com.obdavex.presenters.signUp.router.SignUpRouterImpl
import com.obdavex.presenters.signUp.view.SignUpFragment
import com.obdavex.presenters.smartLogin.SmartLoginContract
import dagger.Module
import dagger.Provides

@Module
class SignUpModule {

    @Provides
    fun providePresenter(presenter: SignUpPresenter, view: SignUpFragment, presenterBinder: PresenterBindingFactory)
                : SignUpInteractions {
        // The presenter is bound to the fragment before it is returned, so consumers receive an
        // already-bound instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(view: SignUpFragment): BaseFragment = view

    @Provides
    fun provideRouter(router: SignUpRouterImpl): SignUpRouter = router

    @Provides
    fun provideSmartLoginView(view: SignUpFragment): SmartLoginContract.View = view
}
