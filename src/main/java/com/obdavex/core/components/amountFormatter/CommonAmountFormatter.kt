/*
 * Formats a decimal amount in a currency, with and without a sign option.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface CommonAmountFormatter {
    fun format(decimal: BigDecimal?, currency: Currency?, withSign: Boolean = true): CharSequence
    
    fun format(decimal: BigDecimal?, currency: Currency?): CharSequence
}
