/*
 * Contract for turning a wallet and a requested amount into a single amount-plus-fee result, which
 * may fail.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import java.math.BigDecimal

interface AmountWithFeeCalculator {
    fun calculateAmountPlusFee(wallet: Wallet, amount: BigDecimal): Single<AmountPlusFee>
}
