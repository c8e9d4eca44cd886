/*
 * Holds one search hit, reading the JSON "address" field into oneLineAddress beside its id.
 */
package com.obdavex.services.address.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressLookupApiModel(

    @field:JsonProperty("id")
    val id: String,

    @field:JsonProperty("address")
    val oneLineAddress: String
)
