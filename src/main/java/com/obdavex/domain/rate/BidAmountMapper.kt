/*
 * Turns each streamed Rate into proceeds by multiplying the fixed amount by the rate's bid price;
 * sellStream uses it.
 */
package com.obdavex.domain.rate

import com.obdavex.model.ticker.Rate
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class BidAmountMapper(private val amount: BigDecimal)
    : Function<Rate, BigDecimal> {

    override fun apply(rate: Rate): BigDecimal {
        return amount.multiply(rate.bid)
    }

}
