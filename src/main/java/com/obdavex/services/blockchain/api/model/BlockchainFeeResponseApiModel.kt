/*
 * Reply of BlockchainApi.fee; amount defaults to zero when absent, while fee and discount have no
 * default value.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class BlockchainFeeResponseApiModel(
    @field:JsonProperty("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @field:JsonProperty("fee")
    val fee: BigDecimal,
    @field:JsonProperty("discount")
    val discount: BigDecimal
)
