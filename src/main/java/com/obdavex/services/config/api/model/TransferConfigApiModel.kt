/*
 * Lists the security limits for transfers, defaulting to an empty list when the key is absent.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class TransferConfigApiModel {
    @JsonProperty("security_limits")
    val securityLimits: List<SecurityLimitApiModel> = emptyList()
}
