package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable

/**
 * A reactive source of currency exchange rates.
 */
interface TopUpRateProvider {

    /**
     * Rates for converting topUpCurrency into the target account's currency.
     */
    fun rateStream(toAccount: Account, topUpCurrency: Currency): Observable<Rate>

    /**
     * Asks the source to reload; new values arrive through rateStream.
     */
    fun refresh()

}
