/*
 * Fetches bank transfer limits and fees from the API on the network scheduler. The mapper turns
 * payment types into the API's type names and turns API responses into Limits or AmountPlusFee.
 */
package com.obdavex.banktransfer

import app.common.util.optional.orNull
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Currency
import com.obdavex.services.bankTransfer.api.BankTransferApi
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class BankTransferLimitsAndFeeService(
        private val api: BankTransferApi,
        private val mapper: BankTransferMapper,
        private val network: Scheduler
) : BankTransferLimitsAndFeeSource {

    /**
     * The currency code is passed as both the second and third argument. If orNull() or
     * mapper.toLimits yields null, requireNotNull throws IllegalArgumentException and the Single
     * fails.
     */
    override fun fetchLimits(
            currency: Currency,
            paymentType: BankTransferOutPaymentType
    ) = api.limits(
            mapper.toLimitsTypeApiModel(paymentType).typeName,
            currency.code,
            currency.code
    )
            .map { apiModel -> requireNotNull(apiModel.orNull()?.let { mapper.toLimits(it) }) }
            .subscribeOn(network)

    override fun fetchFee(
            accountId: String,
            amount: BigDecimal,
            paymentType: BankTransferOutPaymentType
    ): Single<AmountPlusFee> {
        // The amount is sent as a Double. When the response has no amount, the requested one is
        // kept, so a 100.00 request with a null response amount gives AmountPlusFee(100.00, fee,
        // feeDiscount).
        return api.bankTransferFee(accountId, amount.toDouble(), mapper.toTransferType(paymentType).serverName)
                .map { AmountPlusFee(it.amount ?: amount, it.fee, it.feeDiscount) }
                .subscribeOn(network)
    }
}
