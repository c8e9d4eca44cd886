/*
 * Exposes validation confirmation as an RxJava Function. Each ValidationModel goes to the
 * presenter's exchangeValidationUseCase.confirm, and its result is returned unchanged.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ValidationModel
import io.reactivex.functions.Function
import io.reactivex.y

internal class ExchangeConfirmFunction<T : ExchangePresenter>(
    exchangePresenter: T
) : Function<ValidationModel, y<ExchangeConfirmModel>> {
    private val exchangePresenter = exchangePresenter

        override fun apply(it: ValidationModel): y<ExchangeConfirmModel> {
            return exchangePresenter.exchangeValidationUseCase.confirm(it)
        }
    }
