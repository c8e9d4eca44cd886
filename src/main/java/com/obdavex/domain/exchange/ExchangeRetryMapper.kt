/*
 * Last recovery step: when the fee recomputation fails, passes that new error with the original
 * context to resolveLimitsError, reached through four owner hops.
 */
package com.obdavex.domain.exchange

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class ExchangeRetryMapper(private val owner: ExchangeFallbackMapper)
    : Function<Throwable, SingleSource<out Pair<BigDecimal, BigDecimal>>> {

    override fun apply(th: Throwable): Single<out Pair<BigDecimal, BigDecimal>> {
        return owner.owner.owner.owner.resolveLimitsError(th, owner.owner.model)
    }
}
