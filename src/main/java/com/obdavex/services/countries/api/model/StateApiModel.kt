package com.obdavex.services.countries.api.model

import c.g.a.a.w

/**
 * All three fields are required, and supported has no default, unlike the country flags.
 */
data class StateApiModel(
    @field:w("code")
    val code: String,
    @field:w("name")
    val name: String,
    @field:w("supported")
    val supported: Boolean
)
