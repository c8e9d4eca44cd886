package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Carries the CVV with the new PIN; both fields are private, so Kotlin code cannot read them back.
 */
data class ChangePinRequestApiModel(

            @field:w("cvv")
            private val cvv: String,
            @field:w("new_pin")
            private val pin: String

)
