package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * This is a non-null String, unlike the nullable fields in sibling models.
 */
class CheckoutConfigApiModel {
    @w("checkout_public_api_url")
    val checkoutPublicApiUrl = ""
}
