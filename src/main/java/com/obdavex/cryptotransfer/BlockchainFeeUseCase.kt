/*
 * Contract for estimating the amount and fee of sending a given amount to a wallet.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import java.math.BigDecimal

interface BlockchainFeeUseCase {
    fun calculateFee(wallet: Wallet, amount: BigDecimal): Single<AmountPlusFee>
}
