/*
 * An exception that carries the currency, the fee and the available balance when funds are short.
 */
package com.obdavex.model.accounts

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.utils.Numbers
import java.io.Serializable
import java.math.BigDecimal

open class InsufficientFundsException(
    override val currency: Currency,
    val fee: BigDecimal,
    val available: BigDecimal
) : Exception(), Serializable, AdjustableAmountException {

    /**
     * Numbers.roundDown is applied to available at the currency's precision.
     */
    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(available, currency.precision)
}
