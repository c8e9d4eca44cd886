/*
 * Contract for supplying a rate, as Money, for a card's currency.
 */
package com.obdavex.domain.card

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import io.reactivex.Single

interface ExchangeRateSource {

    fun getRate(cardCurrency: Currency): Single<Money>
}
