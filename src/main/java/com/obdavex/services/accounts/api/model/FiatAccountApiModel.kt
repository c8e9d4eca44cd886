/*
 * Holds one fiat account as read from JSON: its identity, balance, status and reason, bank
 * details, linked cards and permitted actions. Only id and currency must be given. Every other
 * field falls back to null, an UNKNOWN or NONE enum value, an empty list, or a default actions
 * object.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable vars. Changing status or actions after the object is placed in a hashed collection
 * therefore changes its hash. warning is the one property without an explicit key annotation.
 */
data class FiatAccountApiModel(

    @field:JsonProperty("id")
    override val id: String,

    @field:JsonProperty("currency")
    override val currency: String,

    @field:JsonProperty("balance")
    override val balance: BalanceApiModel? = null,

    @field:JsonProperty("created_at")
    override val created: DateTime? = null,

    @field:JsonProperty("status")
    var status: AccountStatusApiModel = AccountStatusApiModel.UNKNOWN,

    @field:JsonProperty("status_reason")
    var statusReason: AccountStatusReasonApiModel = AccountStatusReasonApiModel.NONE,

    var warning: AccountWarningApiModel = AccountWarningApiModel.NONE,

    @field:JsonProperty("swift_info")
    var swiftDetails: SwiftDetailsApiModel? = null,

    @field:JsonProperty("sepa_info")
    var sepaDetails: SepaDetailsApiModel? = null,

    @field:JsonProperty("stablecoin_info")
    var stableCoinDetails: StableCoinDetailsApiModel? = null,

    @field:JsonProperty("fiat_account_type")
    var fiatAccountType: FiatAccountTypeApiModel = FiatAccountTypeApiModel.UNKNOWN,

    @field:JsonProperty("sort_code")
    var sortCode: String? = null,

    @field:JsonProperty("account_number")
    var accountNumber: String? = null,

    @field:JsonProperty("linked_cards")
    var linkedCards: List<String> = ArrayList(),

    @field:JsonProperty("actions")
    var actions: FiatAccountActionsApiModel = FiatAccountActionsApiModel(),

    @field:JsonProperty("beneficiary")
    var beneficiary: String? = null

) : BaseAccountApiModel()
