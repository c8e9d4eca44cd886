/*
 * Rejects non-positive amounts, asks the fee provider for the request's fee, then lets
 * ConfirmWithFeeFunction submit the exchange and build the confirmation.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ExchangeMappersFactory
import com.obdavex.model.exchange.ValidationModel
import app.util.isPositive
import io.reactivex.Single

class ExchangeValidationUseCase(
    internal val exchangeMappersFactory: ExchangeMappersFactory,
    internal val exchangeUseCase: ExchangeUseCase,
    private val exchangeLimitsUseCase: ExchangeFeeProvider
) : ExchangeConfirmUseCase {

    override fun confirm(model: ValidationModel): Single<ExchangeConfirmModel> {
        // The request is mapped before the amount checks, so mapping also runs for models that are
        // then rejected.
        val exchangeRequest = exchangeMappersFactory.validationModelToExchangeRequest()(model)
        // The source amount is checked first, so if both amounts are non-positive the error
        // carries the source currency. Failures come back as Single.error, not thrown.
        if (!model.sourceAmount.isPositive()) return Single.error(NotGreaterThanZeroAmountException(model.sourceAccount.currency))
        else if (!model.targetAmount.isPositive()) return Single.error(NotGreaterThanZeroAmountException(model.targetAccount.currency))

        // Submission waits for the fee, and the fee result is passed on to build both the request
        // and the confirmation.
        return exchangeLimitsUseCase.calculateFee(exchangeRequest).flatMap(ConfirmWithFeeFunction(this, model))
    }
}
