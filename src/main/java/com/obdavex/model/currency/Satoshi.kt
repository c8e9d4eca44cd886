/*
 * Converts a coin amount to whole satoshis and returns zero for null or zero input.
 */
package com.obdavex.model.currency

import app.util.isNullOrZero

import java.math.BigDecimal
import java.math.RoundingMode

object Satoshi {

    private val SATOSHIS_PER_COIN: BigDecimal = BigDecimal(1_00000000)

    fun toSatoshi(amount: BigDecimal?): BigDecimal {
        if (amount.isNullOrZero()) return BigDecimal.ZERO
        // Rounds toward zero: 0.123456789 gives 12345678.9, which is kept as 12345678.
        return amount!!
                .multiply(SATOSHIS_PER_COIN)
                .setScale(0, RoundingMode.DOWN)
    }
}
