/*
 * Formats typed amounts with optional fraction-digit bounds and exposes the formatter's decimal
 * separator.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface InputAmountFormatter {
    fun format(
        decimal: BigDecimal?,
        currency: Currency? = null,
        minFractionDigits: Int? = null,
        maxFractionDigits: Int? = null,
        withSign: Boolean = false
    ): CharSequence
    
    val decimalSeparator: Char
}
