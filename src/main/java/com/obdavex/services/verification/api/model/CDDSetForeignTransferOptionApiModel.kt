package com.obdavex.services.verification.api.model

import c.g.a.a.w

/**
 * jurisdictions defaults to an empty list, so it is never null when serialized.
 */
data class CDDSetForeignTransferOptionApiModel(
        @field:w("id")
        val id: String,
        @field:w("jurisdictions")
        val jurisdictions: List<String> = emptyList()
)
