/*
 * Lets callers pin minimum and maximum fraction digits on the DecimalFormat that MoneyFormatter
 * sets up.
 */
package com.obdavex.core.components.amountFormatter

import com.garnodor.wand.text.MoneyFormatter
import java.text.DecimalFormat

class FractionDigitsConfigurer(
    private val minFractionDigits: Int?,
    private val maxFractionDigits: Int?
) : MoneyFormatter.FormatInitializer {
    override fun apply(
        format: DecimalFormat,
        config: MoneyFormatter.Config,
        currencyCode: String?,
        currencySymbol: String?
    ) {
        // A null bound keeps the format's current value. Because the maximum is set last, a
        // minimum of 4 with a maximum of 2 ends as 2 and 2.
        minFractionDigits?.let { format.minimumFractionDigits = it }
        maxFractionDigits?.let { format.maximumFractionDigits = it }
    }
}
