package com.obdavex.services.referral.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * buyAmount counts toward goalBuyAmount. All three properties are private to this class.
 */
data class ReferralProgressApiModel(
        @field:w("buy_amount")
        private val buyAmount: BigDecimal,

        @field:w("goal_buy_amount")
        private val goalBuyAmount: BigDecimal,

        @field:w("status")
        private val status: ReferralProgressStatusApiModel
)
