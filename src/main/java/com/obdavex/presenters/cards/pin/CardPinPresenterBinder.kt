/*
 * Binds the CVV-check presenter to its fragment and returns it as the CheckCVV2ResultHandler, so
 * the CVV2 the fragment collects reaches CardPinCvvPresenter.
 */
package com.obdavex.presenters.cards.pin

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.cvv.CheckCVV2ResultHandler
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment
import com.obdavex.presenters.cards.pin.presenter.CardPinCvvPresenter

class CardPinPresenterBinder() {

    fun bind(
        presenter: CardPinCvvPresenter,
        view: CheckCVV2Fragment,
        presenterBinder: PresenterBindingFactory
    ): CheckCVV2ResultHandler {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

}
