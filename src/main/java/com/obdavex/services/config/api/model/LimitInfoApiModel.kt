package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * Groups the load and withdrawal limits; either one may be null.
 */
data class LimitInfoApiModel(
    @field:w("load")
    val load: LoadLimitApiModel? = null,

    @field:w("withdrawal")
    val withdrawal: WithdrawalLimitApiModel? = null
)
