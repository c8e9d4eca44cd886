/*
 * Turns a confirm model into the Completable that performs the exchange by handing the model to
 * the confirmation presenter's exchange use case, so it can sit in a Completable-returning Rx
 * chain.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

private class ConfirmModelFunction(private val presenter: ExchangeConfirmationPresenter)
    : Function<ExchangeConfirmModel, CompletableSource> {

    override fun apply(it: ExchangeConfirmModel): Completable = presenter.getExchangeUseCase().exchange(it)
}
