/*
 * On an expired-rate error, syncs exchange rates and then re-emits the same error, so the caller
 * still fails after the refresh; a failing sync replaces that error with its own.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.error.exchange.ExchangeRateIsExpiredException
import io.reactivex.Completable

internal class ExpiredRateRecovery(private val owner: ExchangeInteractor)
    : (ExchangeRateIsExpiredException) -> Completable{
    override fun invoke(it: ExchangeRateIsExpiredException): Completable {
        return owner
                .getExchangeRatesUseCase()
                .sync()
                .andThen(Completable.error(it))

    }
}
