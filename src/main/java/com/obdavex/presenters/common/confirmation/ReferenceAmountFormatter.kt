/*
 * Converts a non-fiat amount into the other currency of the rate and formats it with the caller's
 * function. Fiat amounts give null.
 */
package com.obdavex.presenters.common.confirmation

import app.util.isZero
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.isFiatCurrency
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

class ReferenceAmountFormatter(private val exchangeWithRateUseCase: ExchangeWithRateUseCase) : MoneyOperationFormatter {

    override fun formatAmount(money: Money, rate: Rate, formatMoney: (Money) -> CharSequence?): CharSequence? {
        val (currency, amount) = money

        if (currency.isFiatCurrency()) {
            return null
        }

        var result = exchangeWithRateUseCase.exchangeAndTrimZerosWith(rate, Money(currency, amount))
        // The currency on the other side of the rate sets the currency and precision of the
        // result.
        val counterpart = rate.getCounterpart(currency)
        // A zero result is replaced by the smallest unit of the reference currency.
        if (result.isZero()) {
            // Example: a counterpart precision of 2 moves 1 two places left to give 0.01, and a
            // precision of 8 gives 0.00000001.
            result = BigDecimal(1).movePointLeft(counterpart.precision)
        }
        return formatMoney(Money(counterpart, result))
    }
}
