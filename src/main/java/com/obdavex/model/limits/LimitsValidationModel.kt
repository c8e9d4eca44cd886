/*
 * Pairs a Limits snapshot with a money value, exposing its amount and currency but not the Money
 * object itself.
 */
package com.obdavex.model.limits

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import java.io.Serializable
import java.math.BigDecimal

data class LimitsValidationModel(
        val limits: Limits,
        private val money: Money) : Serializable {

    val amount: BigDecimal
        get() = money.amount

    val currency: Currency
        get() = money.currency

}
