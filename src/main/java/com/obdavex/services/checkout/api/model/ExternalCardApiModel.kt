package com.obdavex.services.checkout.api.model

import c.g.a.a.w

import com.obdavex.services.accounts.api.model.ExternalCardStatusApiModel
import com.obdavex.services.accounts.api.model.PaymentProviderApiModel
import com.obdavex.services.accounts.api.model.PaymentSystemApiModel

import org.joda.time.DateTime

/**
 * The keys cross over: payment_method fills paymentSystem, and payment_system fills
 * paymentProvider. pan holds only last4. Enums default to UNKNOWN, and createdAt may be null.
 */
data class ExternalCardApiModel(
    @field:w("id") val id: String,
    @field:w("payment_method") val paymentSystem: PaymentSystemApiModel = PaymentSystemApiModel.UNKNOWN,
    @field:w("payment_system") val paymentProvider: PaymentProviderApiModel = PaymentProviderApiModel.UNKNOWN,
    @field:w("last4") val pan: String,
    @field:w("created_at") val createdAt: DateTime? = null,
    @field:w("actions") val actions: ExternalCardActionsApiModel = ExternalCardActionsApiModel(),
    @field:w("status") val status: ExternalCardStatusApiModel = ExternalCardStatusApiModel.UNKNOWN
)
