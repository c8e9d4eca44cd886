/*
 * Given the computed fee, maps the validated model to an exchange request, submits it, and emits a
 * confirmation model built with that same fee.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ValidationModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ConfirmWithFeeFunction(val validationUseCase: ExchangeValidationUseCase, val model: ValidationModel) : Function<AmountsAndFee, Single<ExchangeConfirmModel>> {

    override fun apply(fee: AmountsAndFee): Single<ExchangeConfirmModel> {
        return validationUseCase.run {
            exchangeMappersFactory
                .validationModelToExchangeRequest(fee)(model)
                .let { exchangeUseCase.submit(it) }
                .toSingle(ConfirmExchangeCallable(this@ConfirmWithFeeFunction, fee))
        }
    }
}
