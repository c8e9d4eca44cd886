/*
 * Pairs a fee result with the max amount captured earlier, so InsufficientFundsChecker receives
 * both values in one item.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class FeeWithMaxAmountMapper(
        private val maxAmount: BigDecimal
) : Function<AmountPlusFee, Pair<BigDecimal, AmountPlusFee>> {

    override fun apply(fee: AmountPlusFee) = maxAmount to fee
}
