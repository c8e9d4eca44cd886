package com.obdavex.services.selfUpdate.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Every field except isRequired may be null; isRequired defaults to false.
 */
data class SelfUpdateResponseApiModel(

		@field:w("version") val version: String?,

		@field:w("url") val url: String?,

		@field:w("description") val description: String?,

		@field:w("date") val date: DateTime?,

		@field:w("required") val isRequired: Boolean = false
)
