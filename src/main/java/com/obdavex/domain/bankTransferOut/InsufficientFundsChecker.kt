/*
 * Last step of the transfer calculation: it rejects the requested amount when it exceeds the max
 * amount, or when the fee response does not match it.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.InsufficientFundsException
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.utils.Numbers
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class InsufficientFundsChecker(
        private val amount: BigDecimal,
        private val account: Account
) : Function<Pair<BigDecimal, AmountPlusFee>, AmountPlusFee> {

    override fun apply(pair: Pair<BigDecimal, AmountPlusFee>): AmountPlusFee {
        val (maxAmount, fee) = pair
        // Example: an amount of 150 with a maxAmount of 100 throws and reports 100 as the
        // available amount.
        if (Numbers.isGreaterThan(amount, maxAmount)) {
            throw InsufficientFundsException(account.currency, fee.fee, maxAmount)
        } else if (fee.differsFrom(amount)) {
            throw InsufficientFundsException(account.currency, fee.fee, fee.amount)
        }

        return fee
    }
}
