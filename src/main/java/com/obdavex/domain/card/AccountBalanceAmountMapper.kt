/*
 * Maps an account Balance to its amount for use in RxJava map calls.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Balance
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object AccountBalanceAmountMapper : Function<Balance, BigDecimal> {
    override fun apply(it: Balance) = it.amount
}
