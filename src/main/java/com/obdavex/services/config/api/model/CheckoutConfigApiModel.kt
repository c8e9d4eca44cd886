/*
 * Holds the checkout public API URL as a non-null string that starts empty.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class CheckoutConfigApiModel {
    @JsonProperty("checkout_public_api_url")
    val checkoutPublicApiUrl = ""
}
