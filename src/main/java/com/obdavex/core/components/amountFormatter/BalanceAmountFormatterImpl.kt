/*
 * Formats Balance amounts through a shared MoneyFormatter, passing the balance's currency code and
 * its precision when that precision is positive. formatTotal and format pass nulls straight
 * through and always call the formatter. formatPlain, formatAvailable and formatDelta return empty
 * text when the balance or amount is null, and also when the amount truncates to zero at the
 * currency's fraction digits.
 */
package com.obdavex.core.components.amountFormatter

import app.util.isNegative
import app.util.isNullOrZero
import app.util.isZero
import com.obdavex.model.accounts.Balance
import com.garnodor.wand.text.MoneyFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class BalanceAmountFormatterImpl(private val amountFormatter: MoneyFormatter) : BalanceAmountFormatter {
    override fun formatTotal(balance: Balance?, withSign: Boolean): CharSequence {
        // Uses totalAmount, while format below uses amount; both go through formatAmount.
        return formatAmount(balance?.totalAmount, balance, withSign)
    }

    override fun format(balance: Balance?, withSign: Boolean): CharSequence {
        return formatAmount(balance?.amount, balance, withSign)
    }
    
    override fun formatPlain(balance: Balance?): CharSequence {
        // Reads totalAmount, whereas formatAvailable reads amount; otherwise the two share
        // formatNonZero.
        val amount = balance?.totalAmount
        
        return when {
            balance != null && amount != null -> {
                formatNonZero(amount, balance)
            }
            else -> ""
        }
    }
    
    /**
     * A precision of zero or below is passed as null, so the currency's own digits apply.
     */
    private fun formatAmount(amount: BigDecimal?, balance: Balance?, withSign: Boolean): CharSequence {
        return amountFormatter.format(
            amount,
            balance?.currency?.code,
            MoneyFormatter.Config(
                precision = balance?.precision?.let { if (it > 0) it else null }
            )
        )
    }
    
    override fun formatAvailable(balance: Balance?): CharSequence {
        val amount = balance?.amount
        
        return when {
            balance != null && amount != null -> {
                formatNonZero(amount, balance)
            }
            else -> ""
        }
    }
    
    /**
     * Blanks amounts too small to show, taking the scale from getFractionDigits. With two digits,
     * 0.004 truncates DOWN to 0.00 and gives empty text, while 0.01 is formatted. Negative amounts
     * that survive truncation are still formatted.
     */
    private fun formatNonZero(amount: BigDecimal, balance: Balance): CharSequence = when {
        amount.isNullOrZero() -> ""
        amount.setScale(amountFormatter.getFractionDigits(balance.currency.code), RoundingMode.DOWN).isZero()
                              -> ""
        else                  -> {
            val decimals = if (balance.precision > 0) balance.precision else null
            amountFormatter.format(
                amount,
                balance.currency.code,
                MoneyFormatter.Config(
                    precision = decimals
                )
            )
        }
    }
    
    override fun formatDelta(balance: Balance?): CharSequence {
        val amount = balance?.amount
        
        return when {
            balance != null && amount != null -> {
                when {
                    // Negative changes give empty text. Zero and sub-digit amounts are caught by
                    // the truncation check below, and the rest get a "+ " prefix.
                    amount.isNegative() -> ""
                    amount.setScale(amountFormatter.getFractionDigits(balance.currency.code), RoundingMode.DOWN).isZero()
                                      -> ""
                    else                      -> {
                        val decimals = if (balance.precision > 0) balance.precision else null
                        "+ " + amountFormatter.format(
                            amount,
                            balance.currency.code,
                            MoneyFormatter.Config(precision = decimals)
                        )
                    }
                }
            }
            else -> ""
        }
    }
}
