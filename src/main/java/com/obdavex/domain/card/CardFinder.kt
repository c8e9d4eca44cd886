/*
 * Contract for looking up a card by currency asynchronously, with a result that may be empty.
 */
package com.obdavex.domain.card

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import io.reactivex.Single

interface CardFinder {

    fun findCard(currency: Currency): Single<Optional<Card>>
}
