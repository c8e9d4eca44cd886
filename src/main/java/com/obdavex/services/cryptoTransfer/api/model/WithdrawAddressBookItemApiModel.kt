package com.obdavex.services.cryptoTransfer.api.model

import c.g.a.a.w

/**
 * Every field has a default, and lastUsageDate is kept as plain text.
 */
data class WithdrawAddressBookItemApiModel(
    @field:w("usage_count")
    val usageCount: Int = 0,
    @field:w("address")
    val address: String? = null,
    @field:w("label")
    val label: String? = null,
    @field:w("last_usage_date")
    val lastUsageDate: String? = null,
    @field:w("destination_tag")
    val destinationTag: String? = null
)
