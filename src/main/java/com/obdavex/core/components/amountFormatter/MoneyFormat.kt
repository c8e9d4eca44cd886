/*
 * Formats a Money's amount and currency with a CommonAmountFormatter, forwarding withSign.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Money

/**
 * Null money gives null.
 */
fun Money?.formatMoney(
    amountFormatter: CommonAmountFormatter,
    withSign: Boolean = true
): CharSequence? {
    return this?.let { amountFormatter.format(it.amount, it.currency, withSign) }
}
