/*
 * Serves rates from a fixed in-memory table and wraps each one in Single.just, so the result is
 * ready at once and no lookup can fail.
 */
package com.obdavex.domain.card

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import io.reactivex.Single
import java.math.BigDecimal

class FixedExchangeRates : ExchangeRateSource {

    // Currencies without a fixed rate fall back to the USD rate.
    override fun getRate(cardCurrency: Currency): Single<Money> {
        return rates[cardCurrency]?.let { Single.just(it) } ?: Single.just(usdRate)
    }

    companion object {
        private val usdRate = Money(Currency.USD, BigDecimal("1.5"))

        /**
         * USD maps to the same instance as the fallback, so an unknown currency and USD return the
         * same Money.
         */
        private val rates = mapOf(
            Currency.GBP to Money(Currency.GBP, BigDecimal("1")),
            Currency.EUR to Money(Currency.EUR, BigDecimal("1.2")),
            Currency.USD to usdRate)
    }
}
