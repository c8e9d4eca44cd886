package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.w

/**
 * bic is nullable independently of isValid, so check it separately.
 */
data class CheckIbanResponse(

    @field:w("iban")
    val iban: String,

    @field:w("bic")
    val bic: String?,

    @field:w("is_valid")
    val isValid: Boolean

)
