/*
 * Wraps the presenter's onMaxAmountLoaded as a function value, passing each loaded maximum through
 * unchanged.
 */
package com.obdavex.presenters.checkout.amount.presenter

import java.math.BigDecimal

internal class MaxAmountLoadedFunction(private val presenter: TopUpWithExternalCardAmountPresenter) : (BigDecimal) -> Unit {

    override fun invoke(p1: BigDecimal) {
        presenter.onMaxAmountLoaded(p1)
    }
}
