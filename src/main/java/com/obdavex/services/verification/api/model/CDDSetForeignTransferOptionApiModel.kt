/*
 * Jackson body for a chosen foreign-transfer answer: its id plus the selected jurisdictions, empty
 * by default.
 */
package com.obdavex.services.verification.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CDDSetForeignTransferOptionApiModel(
        @field:JsonProperty("id")
        val id: String,
        @field:JsonProperty("jurisdictions")
        val jurisdictions: List<String> = emptyList()
)
