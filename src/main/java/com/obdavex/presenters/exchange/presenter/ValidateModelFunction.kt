/*
 * Runs the accept action for the presenter's current terms and, once that Completable completes,
 * emits the same model unchanged as a Single; an error from the action fails the Single instead.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.presenters.common.wxtTerms.invokeAcceptAction
import io.reactivex.functions.Function

internal class ValidateModelFunction(private val presenter: ExchangeConfirmationPresenter) :
        Function<ExchangeConfirmModel, io.reactivex.Single<ExchangeConfirmModel>> {

    override fun apply(it: ExchangeConfirmModel) =
            invokeAcceptAction(presenter.wxtTerms).toSingleDefault(it)
}
