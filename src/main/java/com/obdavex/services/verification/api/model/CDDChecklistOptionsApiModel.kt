/*
 * Jackson model of the checklist options the server offers, one list of id and text pairs per
 * question.
 */
package com.obdavex.services.verification.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only occupation is required; the other lists are nullable with null defaults, so callers must
 * handle them being absent.
 */
data class CDDChecklistOptionsApiModel(
        @field:JsonProperty("occupation")
        val occupation: List<CDDOptionApiModel>,
        @field:JsonProperty("funds_transfer_foreign")
        val fundsTransferForeign: List<CDDOptionApiModel>? = null,
        @field:JsonProperty("pos_purchases")
        val posPurchases: List<CDDOptionApiModel>? = null,
        @field:JsonProperty("funds_transfer")
        val fundsTransfer: List<CDDOptionApiModel>? = null,
        @field:JsonProperty("exchange_fiat_crypto")
        val exchangeFiatCrypto: List<CDDOptionApiModel>? = null
)
