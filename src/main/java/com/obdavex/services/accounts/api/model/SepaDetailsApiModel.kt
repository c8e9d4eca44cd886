package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Every field is nullable with a null default, so any subset may be absent.
 */
data class SepaDetailsApiModel constructor(
    @field:w("iban") val iban: String? = null,
    @field:w("bic") val bic: String? = null,
    @field:w("bank_address") val bankAddress: String? = null,
    @field:w("destination_country") val destinationCountry: String? = null)
