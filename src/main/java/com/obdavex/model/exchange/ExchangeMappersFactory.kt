/*
 * Builds lambdas that turn a ValidationModel plus fees into an ExchangeConfirmModel, and an
 * ExchangeConfirmModel into a real ExchangeRequest. A third lambda builds a validate-only
 * ExchangeRequest straight from a ValidationModel. In every request the source side maps to debit
 * and the target side maps to credit.
 */
package com.obdavex.model.exchange

import java.math.BigDecimal

class ExchangeMappersFactory {
    fun validationModelToConfirmModel(fee: AmountsAndFee) = { validationModel: ValidationModel ->
        ExchangeConfirmModel(
            sourceAccount = validationModel.sourceAccount,
            targetAccount = validationModel.targetAccount,
            sourceAmount = fee.sourceAmount,
            targetAmount = fee.targetAmount,
            rate = validationModel.rate,
            fee = fee.fee,
            feeDiscount = fee.feeDiscount
        )
    }

    fun confirmModelToExchangeRequest() = { exchangeConfirmModel: ExchangeConfirmModel ->
        ExchangeRequest(
            rate = exchangeConfirmModel.rate,
            creditAccount = exchangeConfirmModel.targetAccount,
            creditAmount = exchangeConfirmModel.targetAmount,
            debitAccount = exchangeConfirmModel.sourceAccount,
            debitAmount = exchangeConfirmModel.sourceAmount,
            fee = exchangeConfirmModel.fee,
            isValidateOnly = false
        )
    }

    /**
     * With no fee given, both amounts come from the model and the fee is zero. For example, a null
     * fee with a model sourceAmount of 100 gives debitAmount 100 and fee 0. Inside the lambda, the
     * local val fee shadows the parameter.
     */
    fun validationModelToExchangeRequest(fee: AmountsAndFee? = null) = { exchangeConfirmModel: ValidationModel ->
        val sourceAmount = fee?.sourceAmount ?: exchangeConfirmModel.sourceAmount
        val targetAmount = fee?.targetAmount ?: exchangeConfirmModel.targetAmount
        val fee = fee?.fee ?: BigDecimal.ZERO
        ExchangeRequest(
            rate = exchangeConfirmModel.rate,
            creditAccount = exchangeConfirmModel.targetAccount,
            creditAmount = targetAmount,
            debitAccount = exchangeConfirmModel.sourceAccount,
            debitAmount = sourceAmount,
            isValidateOnly = true,
            fee = fee
        )
    }
}
