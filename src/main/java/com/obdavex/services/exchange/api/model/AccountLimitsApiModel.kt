/*
 * Jackson-bound limits entry for one account, extending the shared limits model with account id
 * and debit/credit direction.
 */
package com.obdavex.services.exchange.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.notifications.api.model.DebitCreditTypeApiModel

class AccountLimitsApiModel(
    @field:JsonProperty("account_id")
    val accountId: String,
    @field:JsonProperty("debit_credit")
    private val debitCreditType: DebitCreditTypeApiModel = DebitCreditTypeApiModel.UNKNOWN
) : LimitsApiModel()
