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
import java.math.BigDecimal

class ExchangeInteractor(
    private val exchangeService: ExchangeGateway,
    private val exchangeRatesUseCase: ReferenceRatesUseCase,
    private val exchangeMappersFactory: ExchangeMappersFactory,
    private val exchangeTracker: ExchangeTracker
) : ExchangeUseCase {

    /**
     * Both entry points end in submit, so rate recovery and success tracking apply to confirmed
     * models too.
     */
    override fun confirm(confirmModel: ExchangeConfirmModel): Completable {
        return submit(exchangeMappersFactory.confirmModelToExchangeRequest()(confirmModel))
    }

    override fun submit(request: ExchangeRequest): Completable {
        // take(1) waits for only the first rates emission, so the reload Completable can finish
        // even when the rates stream stays open.
        return exchangeService.exchange2(request).recoverFrom(
                    ExchangeRateIsExpiredException::class.java,
                    // Reloads the rates when the exchange rate has expired
                    recoverObserver = {
                        exchangeRatesUseCase.loadRates()
                            .take(1)
                            .ignoreElements()
                    }
                )
            .doOnComplete {
                // Runs only when the exchange completes; an error skips the success event.
                with(request.exchange) {
                    exchangeTracker.markSuccessExchange(
                        id = key,
                        sourceCurrency = sourceCurrency,
                        targetCurrency = targetCurrency,
                        rate = BigDecimal(rate)
                    )
                }
            }
    }
}
