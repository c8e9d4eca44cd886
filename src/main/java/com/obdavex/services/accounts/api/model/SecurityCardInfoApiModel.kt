package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Both values stay strings, so leading zeros in the number or CVV survive.
 */
data class SecurityCardInfoApiModel constructor(
    @field:w("cvv") val cvv: String,
    @field:w("pan") val cardNumber: String)
