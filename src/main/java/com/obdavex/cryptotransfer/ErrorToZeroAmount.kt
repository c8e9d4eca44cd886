/*
 * Maps any error to a zero amount, so an amount stream emits zero and completes instead of
 * failing.
 */
package com.obdavex.cryptotransfer

import io.reactivex.functions.Function
import java.math.BigDecimal

internal object ErrorToZeroAmount : Function<Throwable, BigDecimal> {
    override fun apply(it: Throwable): BigDecimal = BigDecimal.ZERO
}
