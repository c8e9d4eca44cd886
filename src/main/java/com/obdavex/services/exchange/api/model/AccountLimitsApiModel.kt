package com.obdavex.services.exchange.api.model

import c.g.a.a.w

import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.notifications.api.model.DebitCreditTypeApiModel

/**
 * debitCreditType is private, so callers outside can read only accountId and the inherited fields.
 */
class AccountLimitsApiModel(
    @field:w("account_id")
    val accountId: String,
    @field:w("debit_credit")
    private val debitCreditType: DebitCreditTypeApiModel = DebitCreditTypeApiModel.UNKNOWN
) : LimitsApiModel()
