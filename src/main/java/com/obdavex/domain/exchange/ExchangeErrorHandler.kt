/*
 * First recovery step after a failed fee calculation: the owner chain reaches
 * ExchangeAmountsUseCaseImpl, whose resolveLimitsError maps the error and context to an amount
 * pair, and ExchangeFallbackMapper then decides what to do with it. The context and request are
 * kept for that later step.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class ExchangeErrorHandler(val owner: ExchangeValidationMapper,
                                   val model: ExchangeAmountsUseCaseImpl.ExchangeContext,
                                   val request: ExchangeRequest)
    : Function<Throwable, SingleSource<out Pair<BigDecimal, BigDecimal>>> {

    override fun apply(it: Throwable): Single<out Pair<BigDecimal, BigDecimal>> {
        return owner
                .owner
                .resolveLimitsError(it, model)
                .flatMap(ExchangeFallbackMapper(this, it))
    }
}
