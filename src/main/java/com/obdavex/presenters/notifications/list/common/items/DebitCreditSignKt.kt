/*
 * Signs an amount by its debit/credit type. DEBIT passes -1 and CREDIT passes 1 to
 * Numbers.setSign, while UNKNOWN returns the receiver unchanged.
 */
package com.obdavex.presenters.notifications.list.common.items

import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.utils.Numbers
import java.math.BigDecimal

internal fun BigDecimal.signWith(type: DebitCreditType): BigDecimal {
    return when (type) {
        DebitCreditType.DEBIT -> Numbers.setSign(this, -1)
        DebitCreditType.CREDIT -> Numbers.setSign(this, 1)
        DebitCreditType.UNKNOWN -> this
    }
}
