/*
 * Wraps Money in a Balance for a BalanceWithCurrencyFormatter, and defines the 0.001 threshold
 * that SatoshiBalanceFormatter uses.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Money
import java.math.BigDecimal

val threshold: BigDecimal = "0.001".toBigDecimal()

fun formatMoney(money: Money?, amountFormatter: BalanceWithCurrencyFormatter): CharSequence? {
    return money?.let { amountFormatter.format(Balance(it.amount, it.currency)) }
}
