/*
 * Handles a source-side rate by storing it as the presenter's source reference rate, then
 * selecting the source side.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.exchange.ExchangeSide

internal class SourceRateHandler(private val presenter: ExchangePresenter) {

    fun onSourceRate(rate: Rate) {
        presenter.setSourceReferenceRate(rate)
        presenter.onSideSelected(ExchangeSide.SOURCE)
    }
}
