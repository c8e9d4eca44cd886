/*
 * Reduces fetched Limits to the upper bound of their available range, for CardLimitFetcher.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.limits.Limits
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object LimitAmountExtractor : Function<Limits, BigDecimal> {
    override fun apply(it: Limits): BigDecimal = it.availableRange.upper
}
