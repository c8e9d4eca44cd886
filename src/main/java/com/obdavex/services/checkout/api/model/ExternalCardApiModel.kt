/*
 * Describes a linked card as returned by the card list endpoint. Only id and pan have no default.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.accounts.api.model.ExternalCardStatusApiModel
import com.obdavex.services.accounts.api.model.PaymentProviderApiModel
import com.obdavex.services.accounts.api.model.PaymentSystemApiModel

import org.joda.time.DateTime

data class ExternalCardApiModel(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("payment_method") val paymentSystem: PaymentSystemApiModel = PaymentSystemApiModel.UNKNOWN,
    @field:JsonProperty("payment_system") val paymentProvider: PaymentProviderApiModel = PaymentProviderApiModel.UNKNOWN,
    @field:JsonProperty("last4") val pan: String,
    @field:JsonProperty("created_at") val createdAt: DateTime? = null,
    @field:JsonProperty("actions") val actions: ExternalCardActionsApiModel = ExternalCardActionsApiModel(),
    @field:JsonProperty("status") val status: ExternalCardStatusApiModel = ExternalCardStatusApiModel.UNKNOWN
)
