/*
 * Declares how an amount becomes display text, given a rate and a caller-supplied money formatter;
 * the result may be null.
 */
package com.obdavex.presenters.common.confirmation

import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate

interface MoneyOperationFormatter {

    fun formatAmount(
        money: Money,
        rate: Rate,
        formatMoney: (Money) -> CharSequence?
    ): CharSequence?
}
