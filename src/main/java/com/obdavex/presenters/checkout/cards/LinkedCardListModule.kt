/*
 * Dagger module for the linked-card list fragment. It exposes the fragment as a BaseFragment,
 * supplies the presenter contract, and maps the list router to the verifying implementation.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.cards.interactors.VerifyingLinkedCardListRouter
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardListPresenter
import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragment
import dagger.Module
import dagger.Provides

@Module
class LinkedCardListModule {

    @Provides
    fun provideView(fragment: LinkedCardListFragment): BaseFragment = fragment

    @Provides
    fun providePresenter(
            presenter: LinkedCardListPresenter,
            view: LinkedCardListFragment,
            presenterBinder: PresenterBindingFactory
    ): LinkedCardListPresenterContract {
        // The presenter is bound to the fragment each time the contract is provided, and that same
        // instance is returned, so the view and any injected consumer work with one object.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideRouter(router: VerifyingLinkedCardListRouter): LinkedCardListRouter {
        return router
    }
}
