/*
 * Hands each received rate to the confirmation presenter's static helper that applies the fee
 * rate.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.ticker.Rate

private class RateReceivedConsumer(private val presenter: ExchangeConfirmationPresenter) : (Rate) -> Unit {

    override fun invoke(it: Rate) = onRateReceived(it)

    private fun onRateReceived(it: Rate) = ExchangeConfirmationPresenter.callApplyFeeRate(presenter, it)

}
