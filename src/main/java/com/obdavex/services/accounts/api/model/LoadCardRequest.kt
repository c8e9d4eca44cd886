/*
 * Carries a card top-up request: the amount as a BigDecimal and the target account's id.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class LoadCardRequest constructor(
    @field:JsonProperty("amount") val amount: BigDecimal,
    @field:JsonProperty("accountId") val accountId: String
)
