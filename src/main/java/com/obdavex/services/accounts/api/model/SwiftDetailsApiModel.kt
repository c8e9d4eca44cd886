package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Every field defaults to null, so partial bank details still construct.
 */
data class SwiftDetailsApiModel constructor(
    @field:w("iban") val iban: String? = null,
    @field:w("bic") val bic: String? = null,
    @field:w("bank_address") val bankAddress: String? = null,
    @field:w("bank_name") val bankName: String? = null)
