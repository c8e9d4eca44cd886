/*
 * Presenter actions for the linked-card list: picking a card, starting add-card, and the two
 * separate delete callbacks onDeleteCardClicked and onDeleteCard.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.checkout.ExternalCard

interface LinkedCardListPresenterContract : Presenter {

    fun onCardClicked(card: ExternalCard)

    fun onAddCardClicked()

    fun onDeleteCard(card: ExternalCard)

    fun onDeleteCardClicked(card: ExternalCard)

}
