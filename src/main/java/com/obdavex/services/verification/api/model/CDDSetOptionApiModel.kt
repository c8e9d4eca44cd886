/*
 * Jackson body for one chosen answer; custom carries optional free text beside the id.
 */
package com.obdavex.services.verification.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CDDSetOptionApiModel(
        @field:JsonProperty("custom")
        val custom: String? = null,
        @field:JsonProperty("id")
        val id: String
)
