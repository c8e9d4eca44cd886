/*
 * Contract for receiving an amount entered as a BigDecimal value.
 */
package com.obdavex.presenters.cards.withdraw

import java.math.BigDecimal

interface AmountInput {
    fun inputAmount(amount: BigDecimal)
}
