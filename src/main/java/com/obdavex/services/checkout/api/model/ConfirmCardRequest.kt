package com.obdavex.services.checkout.api.model

import c.g.a.a.w

/**
 * The code is private, so Kotlin callers cannot read it back.
 */
data class ConfirmCardRequest(
    @field:w("confirmation_code") private val code: String
)
