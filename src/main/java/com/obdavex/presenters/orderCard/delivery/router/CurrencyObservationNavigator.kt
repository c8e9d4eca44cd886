/*
 * Hides how the currency observation screen is opened for a card category.
 */
package com.obdavex.presenters.orderCard.delivery.router

import com.obdavex.model.ordercard.CardCategory

interface CurrencyObservationNavigator {

    fun openCurrencyObservation(cardCategory: CardCategory)
}
