/*
 * Last-resort fallback that ignores the error and yields zero source and target amounts.
 */
package com.obdavex.domain.exchange

import io.reactivex.functions.Function
import java.math.BigDecimal

internal object ZeroAmountsFallback : Function<Throwable,Pair<BigDecimal, BigDecimal>> {
    override fun apply(it: Throwable) = BigDecimal.ZERO to BigDecimal.ZERO
}
