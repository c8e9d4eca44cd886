/*
 * Tests a rate observer by ignoring it and checking only whether the exchange presenter currently
 * holds a rate.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.ticker.Rate

private class RatePresentPredicate(private val presenter: ExchangePresenter) :
        (TagObserverImpl<Rate>) -> Boolean {
    override fun invoke(it: TagObserverImpl<Rate>) = isRatePresent(it)

    private fun isRatePresent(it: TagObserverImpl<Rate>) = presenter.rate != null
}
