/*
 * JSON request body holding one required cvv string, sent to obtain a pin.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetPinRequestApiModel(
    @field:JsonProperty("cvv")
    val cvv: String
)
