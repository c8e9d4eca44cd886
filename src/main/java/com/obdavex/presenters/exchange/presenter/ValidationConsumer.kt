/*
 * RxJava Consumer that hands each emitted ValidationModel to the exchange presenter as its pending
 * validation model.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ValidationModel
import io.reactivex.functions.Consumer

internal class ValidationConsumer<T>(private val presenter: ExchangePresenter) : Consumer<ValidationModel> {

    override fun accept(model: ValidationModel) {
        presenter.setPendingValidationModel(model)
    }
}
