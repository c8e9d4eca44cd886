/*
 * Request body for a password reset, serialized by Jackson with snake_case keys. The
 * memorable-word letters go under "memorable_word_check" as a list of key/value objects.
 */
package com.obdavex.services.authRecovery.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ResetRequestApiModel(

		@field:JsonProperty("confirm_password")
		var confirmPassword: String = "",

		@field:JsonProperty("password")
		var password: String = "",

		@field:JsonProperty("token")
		var token: String = "",

		@field:JsonProperty("username")
		var username: String = "",

		@field:JsonProperty("signature")
		var signature: String? = "",

		@field:JsonProperty("memorable_word_check")
		var memorableWordLetters: List<MemorableWordLetterApiModel> = listOf()
)
