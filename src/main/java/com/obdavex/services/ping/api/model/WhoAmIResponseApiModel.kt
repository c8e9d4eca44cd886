package com.obdavex.services.ping.api.model

import c.g.a.a.w

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class WhoAmIResponseApiModel(
  @field:w("authenticated") var isAuthenticated: Boolean = false,
  @field:w("user") var user: String? = null,
  @field:w("version") var version: String? = null
)
