package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import com.garnodor.wand.text.MoneyFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class AbsoluteCurrencyFormatter(private val amountFormatter: MoneyFormatter) :
    DecimalCurrencyFormatter {
    /**
     * Drops the sign and rounds away from zero. For example, 1.001 at two
     * decimals shows as 1.01.
     */
    override fun format(decimal: BigDecimal?, currency: Currency?): CharSequence {
        return amountFormatter.format(
            decimal?.abs(),
            currency?.code,
            MoneyFormatter.Config(roundingMode = RoundingMode.UP)
        )
    }
}
