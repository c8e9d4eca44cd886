/*
 * Holds stable coin destination fields as non-null strings, each defaulting to empty.
 */
package com.obdavex.storage.room.accounts.fiat.stableCoinDetails

data class StableCoinDetailsEntity (
        var federationAddress: String = "",
        var address: String = "",
        var memo: String = "",
        var currency: String = ""
)
