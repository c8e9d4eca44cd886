/*
 * Holds the redirect URL that Jackson maps to and from the redirect_url JSON field.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VerifyPaymentRedirectApiModel(
    @field:JsonProperty("redirect_url") val url: String
)
