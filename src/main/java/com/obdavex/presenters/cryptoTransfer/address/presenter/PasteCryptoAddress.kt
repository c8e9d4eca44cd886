/*
 * Holds the outcome of a paste: its type with an optional address and amount, each of which is
 * null unless given.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.accounts.CryptoAddress

import java.math.BigDecimal

internal data class PasteCryptoAddress(
    val pasteType: PasteType,
    val address: CryptoAddress? = null,
    val amount: BigDecimal? = null
)
