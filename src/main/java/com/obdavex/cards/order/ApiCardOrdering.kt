/*
 * Orders a card by converting the model card format to its API form and wrapping it, together with
 * the currency code, in an OrderCardRequest. The request is sent through CardsApi on the network
 * scheduler.
 */
package com.obdavex.cards.order

import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency
import com.obdavex.services.accounts.api.CardsApi
import com.obdavex.services.accounts.api.model.CardsMapper
import com.obdavex.services.accounts.api.model.OrderCardRequest
import io.reactivex.Completable
import io.reactivex.Scheduler

internal class ApiCardOrdering(
        private val api: CardsApi,
        private val networkScheduler: Scheduler,
        private val cardsMapper: CardsMapper
) : CardOrdering {

    override fun orderCard(currency: Currency, cardFormat: CardFormat): Completable {
        val cardFormatApiModel = cardsMapper.toCardFormatApiModel(cardFormat)

        // Only currency.code is sent from the currency, and the returned Completable does nothing
        // until subscribed.
        return api.orderCard(OrderCardRequest(currency.code, cardFormatApiModel))
                .subscribeOn(networkScheduler)
    }
}
