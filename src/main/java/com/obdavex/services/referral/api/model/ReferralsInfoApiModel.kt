package com.obdavex.services.referral.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * The count is an Int and the paid total is a BigDecimal. Both are private.
 */
data class ReferralsInfoApiModel(
        @field:w("referral_registered")
        private val registeredReferralCount: Int,

        @field:w("total_payed")
        private val totalPayedAmount: BigDecimal
)
