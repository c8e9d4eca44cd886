/*
 * Jackson fills a referral-bonus notification from snake_case JSON, adding the debit side, the
 * tier and the person type to the status fields.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * A referral bonus paid out; tier counts from 1.
 */
class ReferralBonusNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

    @JsonProperty("debit_account_id")
    var debitAccountId: String? = null

    @JsonProperty("debit_amount")
    var debitAmount: BigDecimal? = null

    @JsonProperty("debit_transaction")
    var debitTransaction: AccountTransactionContainerApiModel? = null

    /**
     * Stays 1 when the JSON has no tier.
     */
    @JsonProperty("tier")
    var tier: Int = 1

    /**
     * An absent person_type stays UNKNOWN.
     */
    @JsonProperty("person_type")
    var personType: PersonTypeApiModel = PersonTypeApiModel.UNKNOWN
}
