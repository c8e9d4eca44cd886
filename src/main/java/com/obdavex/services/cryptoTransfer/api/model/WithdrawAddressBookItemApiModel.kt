/*
 * Jackson model for a saved withdraw address entry. Every field has a default: usageCount is zero
 * and the rest are null. lastUsageDate is kept as a raw string.
 */
package com.obdavex.services.cryptoTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class WithdrawAddressBookItemApiModel(
    @field:JsonProperty("usage_count")
    val usageCount: Int = 0,
    @field:JsonProperty("address")
    val address: String? = null,
    @field:JsonProperty("label")
    val label: String? = null,
    @field:JsonProperty("last_usage_date")
    val lastUsageDate: String? = null,
    @field:JsonProperty("destination_tag")
    val destinationTag: String? = null
)
