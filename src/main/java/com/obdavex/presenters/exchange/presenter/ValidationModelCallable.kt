/*
 * Builds a ValidationModel when called. The amounts are fixed at construction, but the rate and
 * both accounts are read from the presenter only at call time. If any of them is null, the call
 * throws IllegalArgumentException instead of producing a model.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ValidationModel
import java.math.BigDecimal
import java.util.concurrent.Callable

internal class ValidationModelCallable<T : ExchangePresenter>(
    exchangePresenter: T,
    private val fromAmount: BigDecimal,
    private val toAmount: BigDecimal
) : Callable<ValidationModel> {
    private val exchangePresenter = exchangePresenter

        override fun call(): ValidationModel {
            val rate = exchangePresenter.rate?: throw IllegalArgumentException("Required value was null.")
            val from = exchangePresenter.sourceAccount?: throw IllegalArgumentException("Required value was null.")
            val to = exchangePresenter.targetAccount?: throw IllegalArgumentException("Required value was null.")
            return ValidationModel(rate, from, to, fromAmount, toAmount)
        }

    }
