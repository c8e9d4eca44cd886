/*
 * Jackson model for one state of a country, with its code, name and supported flag.
 */
package com.obdavex.services.countries.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StateApiModel(
    @field:JsonProperty("code")
    val code: String,
    @field:JsonProperty("name")
    val name: String,
    @field:JsonProperty("supported")
    val supported: Boolean
)
