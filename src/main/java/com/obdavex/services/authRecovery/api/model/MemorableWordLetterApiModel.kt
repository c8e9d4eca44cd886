/*
 * One memorable-word letter as a JSON key/value pair; the defaults let it be built without
 * arguments.
 */
package com.obdavex.services.authRecovery.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MemorableWordLetterApiModel(

		@field:JsonProperty("key")
		var key: Int = 0,

		@field:JsonProperty("value")
		var value: String = ""
)
