package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * actions has no default and must always be supplied; addresses defaults to an empty
 * CryptoAddressesApiModel, not null.
 */
data class CryptoAccountApiModel(
    @field:w("id")
    override val id: String,
    @field:w("currency")
    override val currency: String,
    @field:w("balance")
    override val balance: BalanceApiModel? = null,
    @field:w("created_at")
    override val created: DateTime? = null,
    @field:w("addresses")
    var addresses: CryptoAddressesApiModel = CryptoAddressesApiModel(),
    @field:w("actions")
    var actions: CryptoAccountActionsApiModel
) : BaseAccountApiModel()
