/*
 * Holds the parsed referral progress response: the amount bought so far, the goal amount and a
 * status.
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

/**
 * Amounts use BigDecimal so decimal values stay exact, and every property is private, so Kotlin
 * code outside the class cannot read them.
 */
data class ReferralProgressApiModel(
        @field:JsonProperty("buy_amount")
        private val buyAmount: BigDecimal,

        @field:JsonProperty("goal_buy_amount")
        private val goalBuyAmount: BigDecimal,

        @field:JsonProperty("status")
        private val status: ReferralProgressStatusApiModel
)
