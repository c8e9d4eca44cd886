/*
 * Formats a Balance as text, or as text split from its display currency.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.accounts.Balance

interface BalanceWithCurrencyFormatter {
    fun formatWithCurrency(balance: Balance?): SplitFormattedAmount
    fun format(balance: Balance?): CharSequence?
}
