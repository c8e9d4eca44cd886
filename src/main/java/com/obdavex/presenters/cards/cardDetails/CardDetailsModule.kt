/*
 * Wires the card details fragment to its presenter and router. The presenter provider binds the
 * presenter to the fragment through the binding factory before returning it, so each provided
 * CardDetailsPresenterContract is already bound. The other providers only expose the fragment and
 * router under their base types.
 */
package com.obdavex.presenters.cards.cardDetails

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter
import com.obdavex.presenters.cards.cardDetails.router.CardDetailsRouterImpl
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class CardDetailsModule {

    @Provides
    fun presenter(
            presenter: CardDetailsPresenter,
            view: CardDetailsFragment,
            presenterBinder: PresenterBindingFactory): CardDetailsPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun screen(fragment: CardDetailsFragment): BaseFragment = fragment

    @Provides
    fun router(router: CardDetailsRouterImpl): CardDetailsRouterContract = router
}
