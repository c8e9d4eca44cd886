/*
 * Recovers from an amount calculation error by emitting a fallback amount. Limit errors give the
 * adjustable amount they carry, and any other error gives zero, so the amount stream keeps going.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.services.exchange.errors.AccountLimitsException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object LimitErrorToAmount : Function<Throwable, SingleSource<out BigDecimal>> {
    override fun apply(err: Throwable): Single<BigDecimal>  {
        val amount = when (err) {
            is AccountLimitsException -> err.adjustableAmount
            is AdjustableAmountException -> err.adjustableAmount
            else -> BigDecimal.ZERO
        }

        return Single.just(amount)
    }
}
