/*
 * Groups the load and withdrawal limit sections; either one stays null if missing from the
 * response.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LimitInfoApiModel(
    @field:JsonProperty("load")
    val load: LoadLimitApiModel? = null,

    @field:JsonProperty("withdrawal")
    val withdrawal: WithdrawalLimitApiModel? = null
)
