/*
 * Body carrying only a currency string, under the JSON key "currency".
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrencyApiModel(

            @field:JsonProperty("currency")
            private val currency: String

)
