/*
 * Maps a target currency to a stream of rates from the source account's currency to it. The source
 * currency is read from the presenter's current model each time apply runs.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable
import io.reactivex.functions.Function

private class RateStreamFunction(private val presenter: ExchangeConfirmationPresenter)
    : Function<Currency, Observable<Rate>> {

    override fun apply(it: Currency) =
            presenter.getExchangeRatesUseCase().rateStream(
                    presenter.model.sourceAccount.currency, it)

}
