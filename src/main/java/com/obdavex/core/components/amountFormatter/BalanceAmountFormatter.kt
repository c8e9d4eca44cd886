/*
 * Turns a Balance into display text: the total or main amount with an optional sign, the available
 * amount, a positive change, or a plain total.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.accounts.Balance

interface BalanceAmountFormatter {
    fun formatTotal(balance: Balance?, withSign: Boolean = true): CharSequence

    fun formatAvailable(balance: Balance?): CharSequence

    fun formatDelta(balance: Balance?): CharSequence

    fun format(balance: Balance?, withSign: Boolean = true): CharSequence

    fun formatPlain(balance: Balance?): CharSequence
}
