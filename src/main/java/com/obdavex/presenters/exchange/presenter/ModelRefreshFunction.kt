/*
 * Maps a refreshed confirm model to the result of the confirmation presenter's validation use
 * case, after converting the model with toValidationModel.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import io.reactivex.functions.Function

private class ModelRefreshFunction(private val presenter: ExchangeConfirmationPresenter)
    : Function<ExchangeConfirmModel, io.reactivex.y<ExchangeConfirmModel>> {

    override fun apply(newModel: ExchangeConfirmModel) =
            presenter.getExchangeValidationUseCase().validate(newModel.toValidationModel())

}
