/*
 * Takes an optional terms result and stores its content on the confirmation presenter, or null
 * when it is empty, then shows details.
 */
package com.obdavex.presenters.exchange.presenter

import app.common.util.optional.Optional
import core.common.util.optional.toNullable
import com.obdavex.presenters.common.wxtTerms.ExtTermsData

private class ResultConsumer(private val presenter: ExchangeConfirmationPresenter) :
        (Optional<ExtTermsData>) -> Unit {

    override fun invoke(it: Optional<ExtTermsData>) = onResultReceived(it)

    private fun onResultReceived(it: Optional<ExtTermsData>) {
        presenter.setWxtTerms(it.toNullable())
        // Runs after the terms are stored so the details shown reflect them.
        ExchangeConfirmationPresenter.callShowDetails(presenter)
    }
}
