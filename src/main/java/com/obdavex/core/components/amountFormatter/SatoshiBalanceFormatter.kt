/*
 * Shows BTC balances that are not below the 0.001 threshold in satoshis with the SATOSHI code, and
 * hands every other balance to the wrapped BalanceAmountFormatter. format returns one text.
 * formatWithCurrency returns a SplitFormattedAmount holding the text and the currency it is
 * expressed in. Both handle a missing balance or amount without formatting anything.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Satoshi
import com.obdavex.utils.Numbers
import com.garnodor.wand.text.MoneyFormatter

class SatoshiBalanceFormatter(
    private val balanceFormatter: BalanceAmountFormatter,
    private val amountFormatter: MoneyFormatter
) : BalanceWithCurrencyFormatter {
    /**
     * Converts the absolute BTC amount to satoshis, dropping the sign. It adds no currency code and
     * returns null without an amount.
     */
    private fun formatSatoshis(balance: Balance?): String? {
        return when {
            balance == null || balance.amount == null -> null
            
            else -> amountFormatter.format(
                Satoshi.toSatoshi(requireNotNull(balance.amount).abs()),
                null,
                MoneyFormatter.defaultConfig
            ).toString()
        }
    }
    
    // BTC amounts that are not below the threshold are shown in satoshis
    override fun format(balance: Balance?): CharSequence? {
        return when {
            balance == null || balance.amount == null -> null
            
            Currency.BTC == balance.currency
            && !Numbers.isBelowThreshold(balance.amount, threshold)
            -> {
                // String concatenation makes the result a plain String, so no styling from the
                // formatter survives.
                formatSatoshis(balance) + " " + Currency.SATOSHI.code
            }
            
            else -> balanceFormatter.format(balance)
        }
    }
    
    override fun formatWithCurrency(balance: Balance?): SplitFormattedAmount {
        return when {
            // Null input yields a SplitFormattedAmount whose text and currency are both null, not
            // a null object.
            balance == null || balance.amount == null -> SplitFormattedAmount(null, null)
            
            Currency.BTC == balance.currency
            && !Numbers.isBelowThreshold(balance.amount, threshold)
            -> {
                // formatSatoshis returns non-null here, because the balance and amount were
                // checked above.
                SplitFormattedAmount(
                    formatSatoshis(balance).toString(),
                    Currency.SATOSHI
                )
            }
            
            else -> SplitFormattedAmount(
                balanceFormatter.format(balance).toString(),
                balance.currency
            )
        }
    }
}
