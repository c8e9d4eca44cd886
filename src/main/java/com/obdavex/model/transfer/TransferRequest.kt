/*
 * Describes a transfer of an amount to a wallet, with an optional label and message, and copies
 * the wallet's currency and address fields when the request is built.
 */
package com.obdavex.model.transfer

import java.math.BigDecimal

data class TransferRequest constructor(
        val destinationWallet: Wallet,
        val amount: BigDecimal,
        val label: String? = null,
        val message: String? = null
) {
    val currency = destinationWallet.currency
    val address = destinationWallet.address
    val addressTag = destinationWallet.addressTag
    val addressMemo = destinationWallet.addressMemo
}
