/*
 * Fetches the fee for the requested amount rather than the max, and carries the already known max
 * amount alongside it for the funds check.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class MaxAmountFeeMapper(
        private val calculator: TransferAmountCalculatorImpl,
        private val account: Account,
        private val amount: BigDecimal,
        private val paymentType: BankTransferOutPaymentType
) : Function<BigDecimal, Single<Pair<BigDecimal, AmountPlusFee>>> {
    /**
     * This fee call runs only after the limits validation and the max lookup have succeeded.
     */
    override fun apply(maxAmount: BigDecimal) = calculator.feeUseCase.calculate(account, amount, paymentType)
            .map(FeeWithMaxAmountMapper(maxAmount))
}
