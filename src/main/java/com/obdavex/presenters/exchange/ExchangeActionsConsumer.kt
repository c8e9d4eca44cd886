/*
 * Maps each ExchangeActions value to Unit, so the stream becomes a plain trigger that carries no
 * payload.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.actions.ExchangeActions
import io.reactivex.functions.Function

internal object ExchangeActionsConsumer: Function<ExchangeActions, Unit> {
    override fun apply(it: ExchangeActions) {
        acceptExchangeActions(it)
    }

    fun acceptExchangeActions(exchangeActions: ExchangeActions) {

    }
}
