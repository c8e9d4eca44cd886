/*
 * Builds the JSON body for submitting a completed CDD checklist from the domain CDDChecklist. The
 * primary constructor is private, so callers build it through the secondary constructor, which
 * copies the occupation id and custom text and turns each optional answer into an id-only body
 * when present.
 */
package com.obdavex.services.verification.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.model.verification.CDDChecklist

data class CDDSubmitChecklistRequest private constructor(
        @field:JsonProperty("occupation")
        private val occupation: CDDSetOptionApiModel,
        @field:JsonProperty("funds_transfer")
        private val fundsTransfer: CDDSetOptionApiModel? = null,
        @field:JsonProperty("funds_transfer_foreign")
        private val fundsTransferForeign: CDDSetForeignTransferOptionApiModel? = null,
        @field:JsonProperty("pos_purchases")
        private val posPurchases: CDDSetOptionApiModel? = null,
        @field:JsonProperty("exchange_fiat_crypto")
        private val exchangeFiatCrypto: CDDSetOptionApiModel? = null
) {
    /**
     * Absent answers stay null; a foreign-transfer answer takes the checklist's jurisdictions, or
     * an empty list when those are null, while jurisdictions given without that answer are not
     * sent.
     */
    constructor(checklist: CDDChecklist) : this(
            occupation = CDDSetOptionApiModel(
                    id = checklist.occupationId,
                    custom = checklist.occupationCustom
            ),

            posPurchases = checklist.posPurchases?.let {
                CDDSetOptionApiModel(id = it.id)
            },

            exchangeFiatCrypto = checklist.exchangeFiatCrypto?.let {
                CDDSetOptionApiModel(id = it.id)
            },

            fundsTransfer = checklist.fundsTransfer?.let {
                CDDSetOptionApiModel(id = it.id)
            },

            fundsTransferForeign = checklist.fundsTransferForeign?.let {
                CDDSetForeignTransferOptionApiModel(
                        id = it.id,
                        jurisdictions = checklist.jurisdictions ?: emptyList()
                )
            }
    )
}
