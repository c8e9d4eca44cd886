/*
 * Reduces a fee calculation result to a pair of its source and target amounts.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object AmountsToPairMapper : Function<AmountsAndFee,Pair<BigDecimal, BigDecimal>> {
    override fun apply(it: AmountsAndFee) = it.sourceAmount to it.targetAmount
}
