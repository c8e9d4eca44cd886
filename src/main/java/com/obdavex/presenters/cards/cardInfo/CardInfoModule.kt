/*
 * Dagger module for the card info fragment that maps concrete classes to the interfaces their
 * consumers request. The presenter is attached to the fragment through the binding factory as a
 * side effect of being provided, so requesting the contract both wires and returns it.
 */
package com.obdavex.presenters.cards.cardInfo

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoPresenter
import com.obdavex.presenters.cards.cardInfo.router.CardInfoRouterDelegate
import com.obdavex.presenters.cards.cardInfo.view.CardInfoDialogFactory
import com.obdavex.presenters.cards.cardInfo.view.CardInfoDialogFactoryImpl
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment
import dagger.Module
import dagger.Provides

@Module
class CardInfoModule {

    @Provides
    fun bindPresenter(presenter: CardInfoPresenter,
                      view: CardInfoFragment,
                      presenterBinder: PresenterBindingFactory)
            : CardInfoPresenterContract {
        // Binding runs on every call of this provider, always before the presenter is returned.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: CardInfoFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: CardInfoRouterDelegate): CardInfoRouter {
        return router
    }

    @Provides
    fun provideViewFactory(factory: CardInfoDialogFactoryImpl) : CardInfoDialogFactory =
            factory
}
