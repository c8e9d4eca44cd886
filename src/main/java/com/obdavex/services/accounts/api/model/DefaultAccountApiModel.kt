package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * The account of a type this build doesn't know; declares no public constructor of its own.
 */
internal class DefaultAccountApiModel protected constructor() : BaseAccountApiModel() {
    @field:JsonProperty("id")
    override val id: String = ""
    @field:JsonProperty("currency")
    override val currency: String = ""
    @field:JsonProperty("balance")
    override val balance: BalanceApiModel? = null
    @field:JsonProperty("created_at")
    override val created: DateTime? = null
}
