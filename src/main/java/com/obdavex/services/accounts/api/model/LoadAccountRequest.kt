/*
 * Request body pairing a BigDecimal amount with a cardId; the cardId key is camelCase, unlike the
 * snake_case keys elsewhere.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class LoadAccountRequest(
    @field:JsonProperty("amount") val amount: BigDecimal,
    @field:JsonProperty("cardId") val cardId: String
)
