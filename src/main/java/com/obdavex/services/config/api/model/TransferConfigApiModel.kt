package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * Starts as an empty list, so iterating needs no null check.
 */
class TransferConfigApiModel {
    @w("security_limits")
    val securityLimits: List<SecurityLimitApiModel> = emptyList()
}
