/*
 * Jackson-bound whoami reply, where a field missing from the JSON keeps its default of false or
 * null.
 */
package com.obdavex.services.ping.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class WhoAmIResponseApiModel(
  @field:JsonProperty("authenticated") var isAuthenticated: Boolean = false,
  @field:JsonProperty("user") var user: String? = null,
  @field:JsonProperty("version") var version: String? = null
)
