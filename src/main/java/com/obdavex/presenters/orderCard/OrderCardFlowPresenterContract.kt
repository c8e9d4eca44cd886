/*
 * Joins card ordering with the flow's own actions. The router's info screens call activateCard and
 * openInitCard from their button listeners.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory

interface OrderCardFlowPresenterContract : OrderCardPresenter, Presenter {
    fun activateCard()
    fun onCurrencyPicked(currency: Currency)
    fun onCardOrdered(cardCategory: CardCategory)
    fun openInitCard(isInitCard: Boolean)
}
