/*
 * Holds four nullable SEPA transfer fields, all defaulting to null.
 */
package com.obdavex.storage.room.accounts.fiat.sepaDetails

data class SepaDetailsEntity (
        var iban: String? = null,
        var bic: String? = null,
        var bankAddress: String? = null,
        var destinationCountry: String? = null
)
