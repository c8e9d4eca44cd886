/*
 * Outgoing card details for linking: number, cvv, billing address, holder name and expiry month
 * and year as strings. All properties are private, so Jackson reaches them only through the field
 * annotations.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.profile.api.model.AddressApiModel

data class LinkedCardApiModel(
        @field:JsonProperty("number") private val number: String,
        @field:JsonProperty("cvv") private val cvv: String,
        @field:JsonProperty("billing_details") private val billingAddress: AddressApiModel,
        @field:JsonProperty("name") private val cardHolderName: String,
        @field:JsonProperty("expiry_month") private val expiryMonth: String,
        @field:JsonProperty("expiry_year") private val expiryYear: String
)
