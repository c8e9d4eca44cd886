/*
 * Rethrows any limit violation found in fetched limits, which turns a successful limits fetch into
 * a failed stream.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.limits.Limits
import io.reactivex.functions.Consumer
import java.math.BigDecimal

internal class AccountLimitsConsumer(
        private val calculator: TransferAmountCalculatorImpl,
        private val amount: BigDecimal,
        private val account: Account
) : Consumer<Limits> {

    override fun accept(limits: Limits) {
        // A null result means the validator raised no LimitException, so nothing is thrown.
        calculator.findLimitViolation(limits, amount, account)?.let { throw it }
    }
}
