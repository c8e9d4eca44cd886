package com.obdavex.services.auth.api.model

import c.g.a.a.w

/**
 * Only the access and refresh tokens are exposed. Token type and expiry are parsed but kept
 * private.
 */
data class SignInResponseApiModel(@field:w("access_token") private val accessToken: String, @field:w("refresh_token") private val refreshToken: String, @field:w("token_type") private val tokenType: String, @field:w("expires_in") private val expiresIn: Long) {

	fun getAccessToken() = accessToken

	fun getRefreshToken() = refreshToken
}
