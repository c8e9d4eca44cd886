/*
 * Turns each streamed Rate into a cost by multiplying the fixed amount by the rate's ask price.
 */
package com.obdavex.domain.rate

import com.obdavex.model.ticker.Rate
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class AskAmountMapper(val amount: BigDecimal)
    : Function<Rate, BigDecimal> {

    override fun apply(rate: Rate): BigDecimal {
        return amount.multiply(rate.ask)
    }

}
