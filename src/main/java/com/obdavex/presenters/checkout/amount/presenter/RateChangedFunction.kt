/*
 * Wraps the presenter's onRateChanged as a function value, forwarding each new rate.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.ticker.Rate

internal class RateChangedFunction(private val presenter: TopUpWithExternalCardAmountPresenter) : (Rate) -> Unit {

    override fun invoke(p1: Rate) {
        presenter.onRateChanged(p1)
    }
}
