/*
 * Fee request built from a wallet and an amount. walletId, currency and address are read from the
 * wallet once, at construction.
 */
package com.obdavex.model.blockchain

import com.obdavex.model.currency.Currency
import com.obdavex.model.transfer.Wallet
import java.math.BigDecimal

data class BlockchainFeeRequest(val wallet: Wallet, val amount: BigDecimal) {
    val walletId: String = wallet.address
    val currency: Currency = wallet.currency
    val address: String? = wallet.addressTag
}
