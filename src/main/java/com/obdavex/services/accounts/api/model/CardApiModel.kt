/*
 * Describes a card as exchanged in JSON: its identity, its status with the previous value, reason
 * and pending flag, its holder and expiry data, classification enums, linked account ids,
 * available actions and balance. Enum fields default to UNKNOWN or NONE, and the list and actions
 * default to empty or default instances, so a caller must pass only id, currency and balance.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class CardApiModel(
    @field:JsonProperty("id")
    val id: String,
    @field:JsonProperty("currency")
    val currency: String,
    @field:JsonProperty("status")
    var status: CardStatusApiModel = CardStatusApiModel.UNKNOWN,
    @field:JsonProperty("previous_status")
    val previousStatus: CardStatusApiModel = CardStatusApiModel.UNKNOWN,
    @field:JsonProperty("status_reason")
    var statusReason: CardStatusReasonApiModel = CardStatusReasonApiModel.NONE,
    @field:JsonProperty("status_pending")
    val statusPending: Boolean = false,
    val warning: CardWarningApiModel = CardWarningApiModel.NONE,
    @field:JsonProperty("card_holder_name")
    val cardHolderName: String? = null,
    @field:JsonProperty("exp_month")
    val expMonth: Int? = null,
    @field:JsonProperty("exp_year")
    val expYear: Int? = null,
    @field:JsonProperty("type")
    val type: CardTypeApiModel = CardTypeApiModel.UNKNOWN,
    @field:JsonProperty("format")
    val format: CardFormatApiModel = CardFormatApiModel.UNKNOWN,
    @field:JsonProperty("payment_provider")
    val paymentSystem: PaymentSystemApiModel = PaymentSystemApiModel.UNKNOWN,
    @field:JsonProperty("masked_pan")
    val maskedPan: String? = null,
    @field:JsonProperty("pan_first4")
    val bin: String? = null,
    @field:JsonProperty("created_at")
    val created: DateTime? = null,
    @field:JsonProperty("linked_accounts")
    val linkedAccounts: List<String> = ArrayList(),
    @field:JsonProperty("actions")
    val actions: CardActionsApiModel = CardActionsApiModel(),
    @field:JsonProperty("balance")
    val balance: BalanceApiModel?
)
