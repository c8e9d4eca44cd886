/*
 * Builds the confirmation model lazily, when invoked, by applying the fee-aware mapper from the
 * validation use case to the validated model held by ConfirmWithFeeFunction.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeConfirmModel
import java.util.concurrent.Callable

internal class ConfirmExchangeCallable internal constructor(
    val source: ConfirmWithFeeFunction,
    val fee: AmountsAndFee
) : Callable<ExchangeConfirmModel> {

    override fun call(): ExchangeConfirmModel {
        return source.validationUseCase.exchangeMappersFactory.validationModelToConfirmModel(fee)(source.model)
    }
}
