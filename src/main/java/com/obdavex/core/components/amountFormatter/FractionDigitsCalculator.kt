/*
 * Decides how many fraction digits an amount gets, working on its absolute value. A fiat amount
 * gets the currency's precision when its fractional part is still non-zero after rounding down to
 * that precision. Everything else gets 0, including null amounts, zero amounts and non-fiat
 * currencies.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isFiatCurrency
import com.obdavex.utils.Numbers
import java.math.BigDecimal

object FractionDigitsCalculator : (BigDecimal?, String?) -> Int {
    fun countFractionDigits(decimal: BigDecimal?, currencyCode: String?): Int {
        val abs = decimal?.abs()
        val currency = Currency.fromCode(currencyCode)
        
        return when {
            // Fiat amounts only show fraction digits when the fraction survives rounding to the currency precision
            currency.isFiatCurrency() && !Numbers.isNullOrZero(abs) -> {
                requireNotNull(abs)
                val integerPart = Numbers.roundDown(abs, 0)
                val subtract = abs - integerPart
                // With precision 2, 12.05 keeps a fraction of 0.05 and gets 2 digits, but the
                // fraction of 12.005 rounds down to 0.00, so it gets 0.
                val hasFractionDigits = subtract > BigDecimal.ZERO && Numbers.roundDown(
                    subtract,
                    currency.precision
                ) > BigDecimal.ZERO
                
                when {
                    hasFractionDigits -> {
                        currency.precision
                    }
                    
                    else -> 0
                }
            }
            else -> 0
        }
    }
    
    override fun invoke(decimal: BigDecimal?, currencyCode: String?): Int {
        return countFractionDigits(decimal, currencyCode)
    }
}
