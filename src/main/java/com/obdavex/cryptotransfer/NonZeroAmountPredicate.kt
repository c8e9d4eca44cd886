/*
 * Tests whether an amount is strictly above zero, so zero and negative amounts both give false.
 */
package com.obdavex.cryptotransfer

import com.obdavex.utils.isGreaterThan
import java.math.BigDecimal

internal object NonZeroAmountPredicate : (BigDecimal) -> Boolean{
    fun isNonZero(amount: BigDecimal): Boolean {
        return amount.isGreaterThan(BigDecimal.ZERO)
    }

    override fun invoke(amount: BigDecimal) = isNonZero(amount)
}
