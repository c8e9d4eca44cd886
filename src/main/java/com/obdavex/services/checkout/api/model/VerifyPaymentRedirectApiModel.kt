package com.obdavex.services.checkout.api.model

import c.g.a.a.w

/**
 * Holds a single value, the redirect URL, and nothing else.
 */
data class VerifyPaymentRedirectApiModel(
    @field:w("redirect_url") val url: String
)
