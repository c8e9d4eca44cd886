/*
 * Selector for LimitToMoneyMapper that reads minimumAmount, which may be null.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.limits.Limits
import java.math.BigDecimal

internal object LimitAmountSelector : (Limits) -> BigDecimal? {
    override fun invoke(it: Limits): BigDecimal? = it.minimumAmount
}
