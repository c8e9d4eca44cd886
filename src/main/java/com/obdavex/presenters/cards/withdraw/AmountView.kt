/*
 * Contract for pushing a BigDecimal amount to be shown somewhere.
 */
package com.obdavex.presenters.cards.withdraw

import java.math.BigDecimal

interface AmountView {
    fun setAmount(amount: BigDecimal)
}
