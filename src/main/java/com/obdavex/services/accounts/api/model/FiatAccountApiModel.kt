package com.obdavex.services.accounts.api.model

import c.g.a.a.w

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * Only id and currency lack defaults and must always be given. When other values are absent,
 * status and fiatAccountType fall back to UNKNOWN, statusReason and warning to NONE, and
 * linkedCards to an empty list. actions falls back to a new FiatAccountActionsApiModel per
 * instance.
 */
data class FiatAccountApiModel(

    @field:w("id")
    override val id: String,

    @field:w("currency")
    override val currency: String,

    @field:w("balance")
    override val balance: BalanceApiModel? = null,

    @field:w("created_at")
    override val created: DateTime? = null,

    @field:w("status")
    var status: AccountStatusApiModel = AccountStatusApiModel.UNKNOWN,

    @field:w("status_reason")
    var statusReason: AccountStatusReasonApiModel = AccountStatusReasonApiModel.NONE,

    var warning: AccountWarningApiModel = AccountWarningApiModel.NONE,

    @field:w("swift_info")
    var swiftDetails: SwiftDetailsApiModel? = null,

    @field:w("sepa_info")
    var sepaDetails: SepaDetailsApiModel? = null,

    @field:w("stablecoin_info")
    var stableCoinDetails: StableCoinDetailsApiModel? = null,

    @field:w("fiat_account_type")
    var fiatAccountType: FiatAccountTypeApiModel = FiatAccountTypeApiModel.UNKNOWN,

    @field:w("sort_code")
    var sortCode: String? = null,

    @field:w("account_number")
    var accountNumber: String? = null,

    @field:w("linked_cards")
    var linkedCards: List<String> = ArrayList(),

    @field:w("actions")
    var actions: FiatAccountActionsApiModel = FiatAccountActionsApiModel(),

    @field:w("beneficiary")
    var beneficiary: String? = null

) : BaseAccountApiModel()
