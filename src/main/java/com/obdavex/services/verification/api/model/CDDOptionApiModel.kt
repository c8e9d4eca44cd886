package com.obdavex.services.verification.api.model

import c.g.a.a.w

/**
 * One selectable checklist entry. Both fields are non-null strings.
 */
data class CDDOptionApiModel(
        @field:w("id")
        val id: String,
        @field:w("option")
        val option: String
)
