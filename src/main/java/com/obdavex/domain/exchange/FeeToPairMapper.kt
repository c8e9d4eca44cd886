/*
 * Same reduction as AmountsToPairMapper, used after the fee recomputation in
 * ExchangeFallbackMapper.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object FeeToPairMapper : Function<AmountsAndFee, Pair<BigDecimal, BigDecimal>> {
    override fun apply(fee: AmountsAndFee) = fee.sourceAmount to fee.targetAmount
}
