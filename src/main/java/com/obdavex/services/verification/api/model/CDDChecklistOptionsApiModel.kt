package com.obdavex.services.verification.api.model

import c.g.a.a.w

/**
 * Only occupation is required. The other lists default to null, so a missing list stays distinct
 * from an empty one.
 */
data class CDDChecklistOptionsApiModel(
        @field:w("occupation")
        val occupation: List<CDDOptionApiModel>,
        @field:w("funds_transfer_foreign")
        val fundsTransferForeign: List<CDDOptionApiModel>? = null,
        @field:w("pos_purchases")
        val posPurchases: List<CDDOptionApiModel>? = null,
        @field:w("funds_transfer")
        val fundsTransfer: List<CDDOptionApiModel>? = null,
        @field:w("exchange_fiat_crypto")
        val exchangeFiatCrypto: List<CDDOptionApiModel>? = null
)
