/*
 * JSON model of a bonus account that binds the base account's id, currency, optional balance and
 * creation time to Jackson keys, and adds a required, mutable actions object.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class BonusAccountApiModel(
    @field:JsonProperty("id")
    override val id: String,
    @field:JsonProperty("currency")
    override val currency: String,
    @field:JsonProperty("balance")
    override val balance: BalanceApiModel? = null,
    @field:JsonProperty("created_at")
    override val created: DateTime? = null,
    @field:JsonProperty("actions")
    var actions: BonusAccountActionsApiModel
) : BaseAccountApiModel()
