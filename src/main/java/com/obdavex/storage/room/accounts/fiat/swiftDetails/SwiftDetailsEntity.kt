/*
 * Holds four nullable SWIFT transfer fields, all defaulting to null.
 */
package com.obdavex.storage.room.accounts.fiat.swiftDetails

data class SwiftDetailsEntity (
        var iban: String? = null,
        var bic: String? = null,
        var bankAddress: String? = null,
        var bankName: String? = null
)
