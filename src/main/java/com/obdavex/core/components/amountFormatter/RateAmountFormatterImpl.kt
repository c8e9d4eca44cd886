/*
 * Renders a Rate as "1 A = x B" in a SpannableStringBuilder. leftPart and rightPart each call
 * isInverse with the same inputs, so the two halves agree on orientation. The left side always
 * shows 1 with no decimals. The right side shows bid or inverseBid, with 6 decimals for crypto and
 * 4 otherwise.
 */
package com.obdavex.core.components.amountFormatter

import android.text.SpannableStringBuilder
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isCryptoCurrency
import com.obdavex.model.currency.isFiatCurrency
import com.obdavex.model.ticker.Rate
import com.obdavex.utils.Numbers
import com.garnodor.wand.text.MoneyFormatter
import java.math.BigDecimal

class RateAmountFormatterImpl(private val amountFormatter: MoneyFormatter) : RateAmountFormatter {
    private fun isInverse(rate: Rate, inverse: Boolean): Boolean {
        // The threshold is built from a string, so it holds exactly 0.1.
        val isGreaterThan010 = Numbers.isAtLeast(rate.bid, BigDecimal("0.1"))
        val isCryptoToFiat = rate.left.isFiatCurrency() && rate.right.isCryptoCurrency()
        
        // The sides swap when bid is at least 0.1 or when left is fiat and right is crypto, and
        // the caller's flag flips that again. For example, bid 0.05 with crypto on the left and no
        // flag shows "1 left = 0.05 right", while bid 2 shows "1 right = inverseBid left".
        return (isGreaterThan010 || isCryptoToFiat).xor(inverse)
    }
    
    override fun format(rate: Rate, isInverse: Boolean): CharSequence =
        SpannableStringBuilder()
            .append(leftPart(rate, isInverse))
            .append(" = ")
            .append(rightPart(rate, isInverse))
    
    fun leftPart(rate: Rate, isInverse: Boolean): CharSequence {
        val part = if (!isInverse(rate, isInverse)) rate.left else rate.right
        return formatPart(BigDecimal.ONE, part, decimals = 0)
    }
    
    fun rightPart(rate: Rate, isInverse: Boolean): CharSequence = with(rate) {
        val isInverse = isInverse(this, isInverse)
        val value = if (!isInverse) bid else inverseBid
        val part = if (!isInverse) right else left
        
        formatPart(value, part, decimalsFor(part))
    }
    
    private fun formatPart(value: BigDecimal?, part: Currency?, decimals: Int?): CharSequence {
        return amountFormatter.format(
            value,
            part?.code,
            MoneyFormatter.Config(precision = decimals)
        )
    }
    
    private fun decimalsFor(currency: Currency): Int {
        return when {
            currency.isCryptoCurrency() -> 6
            else                        -> 4
        }
    }
}
