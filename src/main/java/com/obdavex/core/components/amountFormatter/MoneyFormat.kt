package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Money

/**
 * Null money gives null.
 */
fun formatMoney(
    money: Money?,
    amountFormatter: CommonAmountFormatter,
    withSign: Boolean = true
): CharSequence? {
    return money?.let { amountFormatter.format(it.amount, it.currency, withSign) }
}
