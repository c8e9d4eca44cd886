/*
 * Takes the Disposable a subscription hook passes and ignores it; each call reports the request's
 * debit and credit currency codes to the owner's exchange tracker.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ExchangeAnalyticsConsumer(private val owner: ExchangeInteractor,
                                        private val request: ExchangeRequest
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        owner
                .getExchangeTracker()
                .trackExchange(request.debitAccount.currency.code, request.creditAccount.currency.code)
    }
}
