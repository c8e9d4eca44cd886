/*
 * Predicate that lets through only amounts the isNotEqual helper judges different from BigDecimal
 * zero, dropping zero entries.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.utils.isNotEqual
import java.math.BigDecimal

object NonZeroAmountFilter : (BigDecimal) -> Boolean {

    override fun invoke(amount: BigDecimal) = isNonZero(amount)

    private fun isNonZero(amount: BigDecimal) = isNotEqual(amount, BigDecimal.ZERO)
}
