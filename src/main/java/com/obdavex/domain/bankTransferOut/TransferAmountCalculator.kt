package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Both the account's currency and the payment type affect limits and fee, so a result is valid
 * only for that combination.
 */
interface TransferAmountCalculator {

    /**
     * Calculates amount that is affordable for transfer.
     * @param amount - amount user would like to send
     * @param account - account for sending money
     * @return amount plus fee, or an error if the amount is not positive, exceeds the limits or funds are insufficient
     */
    fun calculate(
            account: Account,
            amount: BigDecimal,
            paymentType: BankTransferOutPaymentType
    ): Single<AmountPlusFee>
}
