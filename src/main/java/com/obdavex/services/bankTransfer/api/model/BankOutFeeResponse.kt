/*
 * Fee quote for an outgoing transfer; BigDecimal keeps money exact, and only amount may be null.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class BankOutFeeResponse(

        @field:JsonProperty("fee")
        val fee: BigDecimal,

        @field:JsonProperty("discount")
        val feeDiscount: BigDecimal,

        @field:JsonProperty("amount")
        val amount: BigDecimal?
)
