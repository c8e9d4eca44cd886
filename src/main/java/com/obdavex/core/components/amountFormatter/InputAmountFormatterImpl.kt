/*
 * Formats input amounts by handing MoneyFormatter a config whose initializer is a
 * FractionDigitsConfigurer built from the requested bounds, along with the currency code or null.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import com.garnodor.wand.text.MoneyFormatter
import java.math.BigDecimal

class InputAmountFormatterImpl(private val amountFormatter: MoneyFormatter) :
    InputAmountFormatter {

    override fun format(
        decimal: BigDecimal?,
        currency: Currency?,
        minFractionDigits: Int?,
        maxFractionDigits: Int?,
        withSign: Boolean
    ): CharSequence {
        val configurer = FractionDigitsConfigurer(minFractionDigits, maxFractionDigits)
        return amountFormatter.format(
            decimal,
            currency?.code,
            MoneyFormatter.Config(initializer = configurer)
        )
    }

    /**
     * Read from the MoneyFormatter on each access rather than cached.
     */
    override val decimalSeparator: Char
        get() = amountFormatter.decimalSeparator
}
