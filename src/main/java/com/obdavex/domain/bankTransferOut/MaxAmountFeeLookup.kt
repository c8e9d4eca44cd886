/*
 * Prices the cap itself as a transfer amount, then lets MaxTransferAmountMapper shrink the cap
 * when the amount plus the fee would exceed it.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class MaxAmountFeeLookup(
        private val owner: AccountMaxAmountMapper,
        private val account: Account
) : Function<BigDecimal, Single<BigDecimal>> {
    override fun apply(maxValueForTransfer: BigDecimal) = owner.useCase.feeUseCase.calculate(account, maxValueForTransfer, owner.paymentType)
            .map(MaxTransferAmountMapper(maxValueForTransfer))
}
