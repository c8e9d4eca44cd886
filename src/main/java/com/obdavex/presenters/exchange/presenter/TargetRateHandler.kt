/*
 * Handles a target-side rate by storing it as the presenter's target reference rate, then
 * selecting the target side.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.exchange.ExchangeSide

internal class TargetRateHandler(private val presenter: ExchangePresenter) {

    fun onTargetRate(rate: Rate) {
        presenter.setTargetReferenceRate(rate)
        presenter.onSideSelected(ExchangeSide.TARGET)
    }
}
