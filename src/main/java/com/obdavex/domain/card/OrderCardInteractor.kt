/*
 * Contract for ordering cards: reactive streams of order-card actions, orderable cards, their
 * currencies and format checks, plus an order call that emits the ordered category.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.actions.OrderCardActions
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.ordercard.CardToOrder
import io.reactivex.Observable
import io.reactivex.Single

interface OrderCardInteractor {

    fun orderCardActionsStream(): Observable<OrderCardActions>

    fun availableCardsStream(): Observable<List<CardToOrder>>

    fun orderCard(cardCategory: CardCategory): Single<CardCategory>

    fun availableCurrencies(): Observable<List<Currency>>

    fun hasCardsOfFormat(cardFormat: CardFormat): Observable<Boolean>

    fun hasOrderCardAction(): Observable<Boolean>
}
