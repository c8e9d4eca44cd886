/*
 * Dagger module for the card list screen, which binds the fragment as BaseFragment,
 * NotActivatedCardsRouter as the router and CardListPresenterImpl as the presenter.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cardActivation.notActivatedCards.presenter.CardListPresenterImpl
import com.obdavex.presenters.cardActivation.notActivatedCards.router.NotActivatedCardsRouter
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment
import dagger.Module
import dagger.Provides

@Module
class CardListModule {

    @Provides
    fun providePresenter(
            presenter: CardListPresenterImpl,
            view: CardListFragment,
            presenterBinder: PresenterBindingFactory
    ): CardListPresenter {
        // The presenter is bound to the fragment through PresenterBindingFactory before it is
        // returned, and because this provider is unscoped, each request for CardListPresenter runs
        // the binding again.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragmentView(fragment: CardListFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: NotActivatedCardsRouter): CardListRouter = router
}
