package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * pin defaults to null, so callers must handle a missing value.
 */
data class GetPinResponseApiModel(
    @field:w("pin")
    val pin: String? = null
)
