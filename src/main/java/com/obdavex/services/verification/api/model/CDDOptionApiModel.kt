/*
 * Jackson model of one selectable checklist answer: its id and its display text.
 */
package com.obdavex.services.verification.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CDDOptionApiModel(
        @field:JsonProperty("id")
        val id: String,
        @field:JsonProperty("option")
        val option: String
)
