/*
 * Holds the memorable-word hint text, read from the JSON "hint" key.
 */
package com.obdavex.services.authRecovery.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MemorableWordHintResponseApiModel(

	@field:JsonProperty("hint")
	val hint: String
)
