/*
 * Converts money through a Rate using only its bid. The normalized source currency chooses the
 * direction: it multiplies when that currency is the left side of the rate and divides when it is
 * the right side. The result is then rounded to the precision that Config gives for the target
 * currency.
 */
package com.obdavex.domain.rate

import app.util.isNullOrZero
import com.obdavex.domain.rate.ExchangeWithRateUseCase.Config
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.ticker.Rate
import com.obdavex.utils.trimZeros
import java.math.BigDecimal

class DefaultExchangeWithRateUseCase : ExchangeWithRateUseCase {

    override fun exchangeWith(rate: Rate, from: Money, config: Config): BigDecimal? {
        val fromCurrency = from.currency.normalizeCurrencyIfStableCoin()
        val prices: BigDecimal? = rate.bid
        if (prices != null) {

            // The currency is checked first, so an unrelated currency throws even when the bid is
            // zero; a zero bid returns zero here, which also prevents dividing by zero below.
            when (fromCurrency) {
                rate.left, rate.right -> if (prices.isNullOrZero()) {
                    return BigDecimal.ZERO
                }
                else -> throw IllegalArgumentException("money currency ${from.currency} is not equal ${rate.left} or ${rate.right}")
            }

            // From left to right the amount is multiplied by the bid and rounded down by default,
            // but only when the product has extra decimals; 1.5 × 3.333 = 4.9995 at precision 2
            // gives 4.99.
            val result: BigDecimal = if (rate.left == fromCurrency) {
                val precision = config.precision(rate.right)
                from.amount.multiply(prices).run {
                    if (scale() > precision) {
                        setScale(precision, config.directRoundingMode)
                    } else this
                }
            } else {
                // From right to left the amount is divided by the bid and rounded up by default;
                // 10 / 3 at precision 2 gives 3.34.
                val precision = config.precision(rate.left)
                from.amount.divide(prices, precision, config.reverseRoundingMode)
            }

            return result
        } else {
            return null
        }
    }

    /**
     * A null rate and a null bid both end up as zero.
     */
    override fun exchangeAndTrimZerosWith(rate: Rate?, from: Money, config: Config): BigDecimal =
            rate?.let {
                exchangeWith(it, from, config)?.trimZeros()
            } ?: BigDecimal.ZERO

}
