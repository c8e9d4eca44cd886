/*
 * Formats an exchange rate, optionally inverted, as display text.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.ticker.Rate

interface RateAmountFormatter {
    fun format(rate: Rate, isInverse: Boolean = false): CharSequence
}
