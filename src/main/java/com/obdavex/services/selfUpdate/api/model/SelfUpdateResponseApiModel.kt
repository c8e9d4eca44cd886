/*
 * Carries a self-update response mapped from the JSON fields version, url, description, date and
 * required, where every field except isRequired may be null.
 */
package com.obdavex.services.selfUpdate.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class SelfUpdateResponseApiModel(

		@field:JsonProperty("version") val version: String?,

		@field:JsonProperty("url") val url: String?,

		@field:JsonProperty("description") val description: String?,

		@field:JsonProperty("date") val date: DateTime?,

		@field:JsonProperty("required") val isRequired: Boolean = false
)
