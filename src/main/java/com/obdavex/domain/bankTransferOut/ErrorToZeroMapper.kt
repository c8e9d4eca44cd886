/*
 * Turns any error into zero, and with onErrorReturn the stream completes after emitting that
 * value.
 */
package com.obdavex.domain.bankTransferOut

import io.reactivex.functions.Function
import java.math.BigDecimal

internal object ErrorToZeroMapper : Function<Throwable, BigDecimal> {
    override fun apply(it: Throwable): BigDecimal = BigDecimal.ZERO
}
