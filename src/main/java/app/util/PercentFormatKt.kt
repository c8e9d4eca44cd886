/*
 * Formats with at most two decimals plus a percent sign, using the default locale's symbols: 12.5f
 * gives "12.5%" and 3f gives "3%".
 */
package app.util

import java.text.DecimalFormat

fun Float.formatPercent(): String {
    val format = DecimalFormat("0.##")
    return format.format(this) + "%"
}
