package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * The single field is private with no accessor, so Kotlin code cannot read currency back.
 */
data class CurrencyApiModel(

            @field:w("currency")
            private val currency: String

)
