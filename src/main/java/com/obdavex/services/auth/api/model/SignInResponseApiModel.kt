/*
 * Holds the JSON sign-in response as read by Jackson; only the access and refresh tokens are
 * reachable through getters.
 */
package com.obdavex.services.auth.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SignInResponseApiModel(@field:JsonProperty("access_token") private val accessToken: String, @field:JsonProperty("refresh_token") private val refreshToken: String, @field:JsonProperty("token_type") private val tokenType: String, @field:JsonProperty("expires_in") private val expiresIn: Long) {

	fun getAccessToken() = accessToken

	fun getRefreshToken() = refreshToken
}
