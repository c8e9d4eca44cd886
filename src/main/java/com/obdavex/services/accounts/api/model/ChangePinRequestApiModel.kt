/*
 * Request body holding a CVV and a new PIN, bound to the JSON keys "cvv" and "new_pin" on private
 * fields.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePinRequestApiModel(

            @field:JsonProperty("cvv")
            private val cvv: String,
            @field:JsonProperty("new_pin")
            private val pin: String

)
