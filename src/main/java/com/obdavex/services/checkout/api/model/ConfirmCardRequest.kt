/*
 * Request body carrying the code under the confirmation_code key.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfirmCardRequest(
    @field:JsonProperty("confirmation_code") private val code: String
)
