package com.obdavex.services.authRecovery.api.model

import c.g.a.a.w

/**
 * One entry of "memorable_word_check". The defaults (key 0, empty value) give the class a no-arg
 * constructor.
 */
data class MemorableWordLetterApiModel(

		@field:w("key")
		var key: Int = 0,

		@field:w("value")
		var value: String = ""
)
