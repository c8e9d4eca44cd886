/*
 * Supplies the confirmation-code screen's dependencies through Dagger providers. The router
 * implementation is exposed as its interface and the fragment as the base fragment. The presenter
 * is handed out only after it has been bound to that fragment.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.confirmation.codeEnter.presenter.EnterConfirmationCodePresenterImpl
import com.obdavex.presenters.checkout.confirmation.codeEnter.router.EnterConfirmationCodeRouterImpl
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment
import dagger.Provides

class EnterConfirmationCodeModule {

    @Provides
    fun provideRouter(router: EnterConfirmationCodeRouterImpl): EnterConfirmationCodeRouter =
        router

    @Provides
    fun provideView(fragment: EnterConfirmationCodeFragment): BaseFragment = fragment

    @Provides
    fun bindPresenter(
        presenter: EnterConfirmationCodePresenterImpl,
        view: EnterConfirmationCodeFragment,
        presenterBinder: PresenterBindingFactory
    ): EnterConfirmationCodePresenter {
        // Binding is a side effect of providing the presenter, so whoever injects it receives one
        // already tied to the fragment through the factory.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
