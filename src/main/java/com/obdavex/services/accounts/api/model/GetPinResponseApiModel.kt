/*
 * JSON response whose pin defaults to null, so callers must handle its absence.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetPinResponseApiModel(
    @field:JsonProperty("pin")
    val pin: String? = null
)
