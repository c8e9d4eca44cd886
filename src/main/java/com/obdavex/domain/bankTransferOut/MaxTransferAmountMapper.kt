package com.obdavex.domain.bankTransferOut

import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.utils.Numbers
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class MaxTransferAmountMapper(private val maxValueForTransfer: BigDecimal) : Function<AmountPlusFee, BigDecimal> {
    /**
     * Example: cap 100, fee 5, discount 1: the total 104 exceeds 100, so 100 - 5 + 1 = 96 is
     * returned.
     */
    override fun apply(fee: AmountPlusFee): BigDecimal {
        val transferAmount = fee.amount.add(fee.fee).minus(fee.feeDiscount)

        // If plus fee amount is greater than limits, that we have do decide maximal transferable amount
        // by reducing limits value by a fee value
        return if (transferAmount > maxValueForTransfer) {
            // There will never be a negative amount
            Numbers.max(BigDecimal.ZERO, maxValueForTransfer - fee.fee + fee.feeDiscount)
        } else {
            fee.amount
        }
    }
}
