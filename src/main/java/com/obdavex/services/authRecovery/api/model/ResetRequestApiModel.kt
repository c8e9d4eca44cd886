package com.obdavex.services.authRecovery.api.model

import c.g.a.a.w

/**
 * Body of reset-password. Every field defaults to empty, but only signature is nullable and can be
 * sent as null.
 */
data class ResetRequestApiModel(

		@field:w("confirm_password")
		var confirmPassword: String = "",

		@field:w("password")
		var password: String = "",

		@field:w("token")
		var token: String = "",

		@field:w("username")
		var username: String = "",

		@field:w("signature")
		var signature: String? = "",

		@field:w("memorable_word_check")
		var memorableWordLetters: List<MemorableWordLetterApiModel> = listOf()
)
