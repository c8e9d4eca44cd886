/*
 * Formats a nullable decimal amount in a nullable currency as display text.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface DecimalCurrencyFormatter {
    fun format(decimal: BigDecimal?, currency: Currency?): CharSequence
}
