/*
 * Sends exchange requests through the gateway, either directly or after mapping a confirmation
 * model, refreshes reference rates when the gateway reports an expired rate, and records a
 * tracking event on success.
 */
package com.obdavex.domain.exchange

import com.obdavex.analytics.tracking.ExchangeTracker
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.exchange.data.ExchangeGateway
import com.obdavex.model.error.exchange.ExchangeRateIsExpiredException
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ExchangeMappersFactory
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.utils.retry.recoverFrom
import io.reactivex.Completable

class ExchangeInteractor(
    private val exchangeService: ExchangeGateway,
    private val exchangeRatesUseCase: ReferenceRatesUseCase,
    private val exchangeMappersFactory: ExchangeMappersFactory,
    private val exchangeTracker: ExchangeTracker
) : ExchangeUseCase {

    /**
     * Delegates to submit, so expired-rate handling and tracking apply to both entry points.
     */
    override fun confirm(confirmModel: ExchangeConfirmModel): Completable {
        return submit(exchangeMappersFactory.confirmModelToExchangeRequest()(confirmModel))
    }

    override fun submit(request: ExchangeRequest): Completable {
        // recoverFrom is given the expired-rate exception class and a recover observer that
        // triggers a reference-rate refresh.
        return exchangeService.exchange2(request).recoverFrom(
                    ExchangeRateIsExpiredException::class.java,
                    // Reloads the rates when the exchange rate has expired
                    recoverObserver = {
                        exchangeRatesUseCase.refresh()
                    }
                )
            .doOnComplete {
                // Runs only when the exchange completes; an error skips the event.
                exchangeTracker.confirmExchange(
                    accCurrencyTo = request.creditAccount.currency.code,
                    accCurrencyFrom = request.debitAccount.currency.code
                )
            }
    }
}
