/*
 * Implements TopUpRateProvider by delegating both calls to a TickerRatesUseCase.
 */
package com.obdavex.domain.accounts

import com.obdavex.domain.rate.TickerRatesUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable

class CheckoutRateProvider(private val checkoutRatesUseCase: TickerRatesUseCase) : TopUpRateProvider {

    /**
     * The use case takes the top-up currency first and the target account's currency second, the
     * reverse of this method's parameter order.
     */
    override fun rateStream(toAccount: Account, topUpCurrency: Currency): Observable<Rate>
            = checkoutRatesUseCase.rateStream(topUpCurrency, toAccount.currency)

    override fun refresh() {
        checkoutRatesUseCase.refresh()
    }

}
