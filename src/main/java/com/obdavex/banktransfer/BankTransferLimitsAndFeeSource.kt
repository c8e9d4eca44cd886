/*
 * Contract for bank transfer quotas. Limits depend on currency and outgoing payment type, while
 * the fee depends on account, amount and payment type. Each is returned as one asynchronous
 * result.
 */
package com.obdavex.banktransfer

import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import io.reactivex.Single
import java.math.BigDecimal

interface BankTransferLimitsAndFeeSource {

    fun fetchLimits(
            currency: Currency,
            paymentType: BankTransferOutPaymentType
    ): Single<Limits>

    fun fetchFee(
            accountId: String,
            amount: BigDecimal,
            paymentType: BankTransferOutPaymentType
    ): Single<AmountPlusFee>
}
