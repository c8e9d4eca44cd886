package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Only actions has no default, so every instance must be given one.
 */
data class BonusAccountApiModel(
    @field:w("id")
    override val id: String,
    @field:w("currency")
    override val currency: String,
    @field:w("balance")
    override val balance: BalanceApiModel? = null,
    @field:w("created_at")
    override val created: DateTime? = null,
    @field:w("actions")
    var actions: BonusAccountActionsApiModel
) : BaseAccountApiModel()
