/*
 * Contract for requesting a new card in a given currency and format.
 */
package com.obdavex.cards.order

import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency
import io.reactivex.Completable

interface CardOrdering {

    fun orderCard(currency: Currency, cardFormat: CardFormat): Completable
}
