/*
 * Presenter for the card list, with a handler for ordering a new card.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards

import com.obdavex.core.presentation.presenter.Presenter

interface CardListPresenter : Presenter {
    fun onNewCardClick()
}
