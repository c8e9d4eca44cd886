/*
 * Error fallback that replaces any Throwable with a zero limit amount.
 */
package com.obdavex.checkout.topup

import io.reactivex.functions.Function
import java.math.BigDecimal

internal object ZeroOnError : Function<Throwable, BigDecimal> {
    override fun apply(it: Throwable): BigDecimal = BigDecimal.ZERO
}
