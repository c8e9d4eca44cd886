/*
 * Accepts a confirmed model, saves it on the confirmation presenter and then asks the presenter to
 * show details.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel

private class ModelConfirmedConsumer(private val presenter: ExchangeConfirmationPresenter) :
        (ExchangeConfirmModel) -> Unit {

    override fun invoke(it: ExchangeConfirmModel) = onModelConfirmed(it)

    private fun onModelConfirmed(it: ExchangeConfirmModel) {
        // Stored before showing details, so the details are drawn from this new model.
        presenter.model = it
        ExchangeConfirmationPresenter.callShowDetails(presenter)
    }
}
