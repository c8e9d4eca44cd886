package com.obdavex.services.verification.api.model

import c.g.a.a.w

/**
 * CDDSubmitChecklistRequest sets custom just for occupation. Other answers carry the id alone.
 */
data class CDDSetOptionApiModel(
        @field:w("custom")
        val custom: String? = null,
        @field:w("id")
        val id: String
)
