/*
 * Withdrawal limits: a lifetime amount, a POS/ePOS amount read from the key "pos_epos", and nested
 * ATM limits, all nullable.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class WithdrawalLimitApiModel(
    @field:JsonProperty("lifetime")
    val lifetime: BigDecimal? = null,

    @field:JsonProperty("pos_epos")
    val pos: BigDecimal? = null,

    @field:JsonProperty("atm")
    val atm: AtmLimitApiModel? = null
)
