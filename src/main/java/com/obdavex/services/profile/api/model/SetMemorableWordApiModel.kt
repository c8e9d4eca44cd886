package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * Both fields default to null, so either may be left unset.
 */
data class SetMemorableWordApiModel (
        @field:w("value") var memorableWord: String? = null,
        @field:w("hint") var hint: String? = null
)
