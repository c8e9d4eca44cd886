/*
 * Passes a decimal and its currency code, null when the currency is null, to MoneyFormatter with
 * the default config. Both overloads make the same call, so they return the same text for the same
 * amount and currency.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import com.garnodor.wand.text.MoneyFormatter
import java.math.BigDecimal

class CommonAmountFormatterImpl(private val amountFormatter: MoneyFormatter) :
    CommonAmountFormatter {
    override fun format(decimal: BigDecimal?, currency: Currency?, withSign: Boolean): CharSequence {
        return amountFormatter.format(
            decimal,
            currency?.code,
            MoneyFormatter.defaultConfig
        )
    }
    
    override fun format(decimal: BigDecimal?, currency: Currency?): CharSequence {
        return amountFormatter.format(
            decimal,
            currency?.code,
            MoneyFormatter.defaultConfig
        )
    }
}
