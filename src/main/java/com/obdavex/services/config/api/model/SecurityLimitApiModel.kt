/*
 * Pairs a currency with a transfer security limit read from the JSON key "limit", which defaults
 * to zero when absent.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class SecurityLimitApiModel {
    @JsonProperty("currency")
    val currency = ""

    @JsonProperty("limit")
    val securityLimit: BigDecimal = BigDecimal.ZERO
}
