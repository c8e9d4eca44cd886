/*
 * Holds a card's CVV and number; the number travels under the JSON key "pan".
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SecurityCardInfoApiModel constructor(
    @field:JsonProperty("cvv") val cvv: String,
    @field:JsonProperty("pan") val cardNumber: String)
