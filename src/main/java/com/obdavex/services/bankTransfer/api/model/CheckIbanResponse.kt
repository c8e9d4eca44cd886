/*
 * Holds an IBAN check result: the IBAN, an optional BIC and a validity flag.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckIbanResponse(

    @field:JsonProperty("iban")
    val iban: String,

    @field:JsonProperty("bic")
    val bic: String?,

    @field:JsonProperty("is_valid")
    val isValid: Boolean

)
