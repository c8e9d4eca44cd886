/*
 * Converts fetched limits into a max transfer amount for the emitted account by delegating to the
 * owning use case's calculateMaxAmount.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.limits.Limits
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class LimitsToMaxAmountMapper(
        private val owner: AccountMaxAmountMapper,
        private val account: Account
) : Function<Limits, BigDecimal> {
    override fun apply(it: Limits) = owner.useCase.calculateMaxAmount(account, it)
}
