package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Most fields fall back to UNKNOWN, NONE, false, null or an empty list. balance has no default, so
 * it must always be passed, even as null. warning has no name annotation, unlike every other
 * field. status and statusReason are mutable.
 */
data class CardApiModel(
    @field:w("id")
    val id: String,
    @field:w("currency")
    val currency: String,
    @field:w("status")
    var status: CardStatusApiModel = CardStatusApiModel.UNKNOWN,
    @field:w("previous_status")
    val previousStatus: CardStatusApiModel = CardStatusApiModel.UNKNOWN,
    @field:w("status_reason")
    var statusReason: CardStatusReasonApiModel = CardStatusReasonApiModel.NONE,
    @field:w("status_pending")
    val statusPending: Boolean = false,
    val warning: CardWarningApiModel = CardWarningApiModel.NONE,
    @field:w("card_holder_name")
    val cardHolderName: String? = null,
    @field:w("exp_month")
    val expMonth: Int? = null,
    @field:w("exp_year")
    val expYear: Int? = null,
    @field:w("type")
    val type: CardTypeApiModel = CardTypeApiModel.UNKNOWN,
    @field:w("format")
    val format: CardFormatApiModel = CardFormatApiModel.UNKNOWN,
    @field:w("payment_provider")
    val paymentSystem: PaymentSystemApiModel = PaymentSystemApiModel.UNKNOWN,
    @field:w("masked_pan")
    val maskedPan: String? = null,
    @field:w("pan_first4")
    val bin: String? = null,
    @field:w("created_at")
    val created: DateTime? = null,
    @field:w("linked_accounts")
    val linkedAccounts: List<String> = ArrayList(),
    @field:w("actions")
    val actions: CardActionsApiModel = CardActionsApiModel(),
    @field:w("balance")
    val balance: BalanceApiModel?
)
