/*
 * Contract for pricing a transfer: given an account, an amount and a payment type, it emits the
 * amount together with its fee as one AmountPlusFee.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.Single
import java.math.BigDecimal

interface FeeCalculator {

    fun calculate(account: Account, amount: BigDecimal, paymentType: BankTransferOutPaymentType): Single<AmountPlusFee>
}
