/*
 * Insufficient-funds error that also carries the target amount; ExchangeFallbackMapper returns
 * amounts unchanged for it instead of recalculating.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.InsufficientFundsException
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

class InsufficientFundsForExchangeException(
        currency: Currency,
        fee: BigDecimal,
        available: BigDecimal,
        val targetAmount: BigDecimal)
    : InsufficientFundsException(currency, fee, available)
