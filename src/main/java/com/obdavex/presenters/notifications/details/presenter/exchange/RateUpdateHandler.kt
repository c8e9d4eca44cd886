/*
 * Stores each incoming rate on the presenter before refreshing its details, so the rebuilt rows
 * use that rate.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.model.ticker.Rate

internal class RateUpdateHandler(val presenter: ExchangeDetailsPresenter) : ((Rate) -> Unit) {
    override fun invoke(rate: Rate) {
        presenter.rate = rate
        presenter.updateDetails()
    }
}
