package com.obdavex.services.authRecovery.api.model

import c.g.a.a.w

/**
 * Holds the single "hint" value from the hint-memorable-word response.
 */
data class MemorableWordHintResponseApiModel(

	@field:w("hint")
	val hint: String
)
