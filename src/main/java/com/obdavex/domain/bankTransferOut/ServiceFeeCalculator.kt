/*
 * Fee calculation backed directly by the limits-and-fee source, which returns the source's result
 * unchanged.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.banktransfer.BankTransferLimitsAndFeeSource
import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.Single
import java.math.BigDecimal

class ServiceFeeCalculator(
        private val service: BankTransferLimitsAndFeeSource
) : FeeCalculator {

    /**
     * Only the account id is passed on, together with the amount and the payment type, and the
     * account's currency and balance are not sent.
     */
    override fun calculate(account: Account, amount: BigDecimal, paymentType: BankTransferOutPaymentType): Single<AmountPlusFee> =
            service.fetchFee(account.id, amount, paymentType)
}
