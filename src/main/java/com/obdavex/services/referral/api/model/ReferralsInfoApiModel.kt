/*
 * Holds the referral summary response: the count of registered referrals and the total amount
 * paid, read from snake_case JSON keys.
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class ReferralsInfoApiModel(
        @field:JsonProperty("referral_registered")
        private val registeredReferralCount: Int,

        @field:JsonProperty("total_payed")
        private val totalPayedAmount: BigDecimal
)
