/*
 * Keeps only the amount of an amount-plus-fee result and drops the fee, for streams that need a
 * plain number.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object FeeExtractor: Function<AmountPlusFee, BigDecimal> {
    override fun apply(it: AmountPlusFee): BigDecimal {
        return it.amount
    }
}
