/*
 * Contract for limit errors that can offer a corrected amount in a known currency.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.currency.Currency
import java.io.Serializable
import java.math.BigDecimal

interface AdjustableAmountException : Serializable {
    val currency: Currency
    val adjustableAmount: BigDecimal
}
