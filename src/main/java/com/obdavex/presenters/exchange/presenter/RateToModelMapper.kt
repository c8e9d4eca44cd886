/*
 * Builds a confirm model from each rate through the confirmation presenter's static helper, so a
 * rate stream becomes a model stream.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.ticker.Rate
import io.reactivex.functions.Function

private class RateToModelMapper(private val presenter: ExchangeConfirmationPresenter)
    : Function<Rate, ExchangeConfirmModel> {

    override fun apply(it: Rate) =
            ExchangeConfirmationPresenter.callBuildConfirmModel(presenter, it)
}
