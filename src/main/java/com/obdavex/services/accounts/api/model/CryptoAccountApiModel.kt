/*
 * JSON shape of a crypto account. It overrides the id, currency, balance and creation time
 * declared by BaseAccountApiModel, and adds mutable addresses and actions.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class CryptoAccountApiModel(
    @field:JsonProperty("id")
    override val id: String,
    @field:JsonProperty("currency")
    override val currency: String,
    @field:JsonProperty("balance")
    override val balance: BalanceApiModel? = null,
    @field:JsonProperty("created_at")
    override val created: DateTime? = null,
    @field:JsonProperty("addresses")
    var addresses: CryptoAddressesApiModel = CryptoAddressesApiModel(),
    @field:JsonProperty("actions")
    var actions: CryptoAccountActionsApiModel
) : BaseAccountApiModel()
