package com.obdavex.services.config.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * limit defaults to BigDecimal.ZERO rather than null, unlike the other limit models.
 */
class SecurityLimitApiModel {
    @w("currency")
    val currency = ""

    @w("limit")
    val securityLimit: BigDecimal = BigDecimal.ZERO
}
