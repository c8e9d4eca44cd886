/*
 * Carries per-account display settings as JSON: the account id, whether the account is hidden, and
 * a frozen amount that defaults to zero when absent.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class AccountUiApiModel(
        @field:JsonProperty("id")
        var accountId: String? = null,
        @field:JsonProperty("hidden")
        var hidden: Boolean = false,
        @field:JsonProperty("frozen_amount")
        val frozenAmount: BigDecimal  = BigDecimal.ZERO
)
