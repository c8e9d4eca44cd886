/*
 * Supplies terms screen dependencies, exposing the concrete fragment, router and presenter under
 * their abstract types.
 */
package com.obdavex.presenters.terms

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.terms.factory.TermsRouterImpl
import com.obdavex.presenters.terms.presenter.TermsPresenter
import com.obdavex.presenters.terms.view.TermsFragment

class TermsModule {

    /**
     * The presenter is registered with the fragment through the binding factory before being
     * returned, so every presenter handed out is already paired with that fragment.
     */
    fun providePresenter(presenter: TermsPresenter,
                         view: TermsFragment,
                         presenterBinder: PresenterBindingFactory): TermsPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideFragment(fragment: TermsFragment): BaseFragment = fragment

    fun provideRouter(router: TermsRouterImpl): TermsRouter = router
}
