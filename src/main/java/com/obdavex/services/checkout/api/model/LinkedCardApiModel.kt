package com.obdavex.services.checkout.api.model

import c.g.a.a.w

import com.obdavex.services.profile.api.model.AddressApiModel

/**
 * Every field is private; expiry month and year are sent as strings, not numbers.
 */
data class LinkedCardApiModel(
        @field:w("number") private val number: String,
        @field:w("cvv") private val cvv: String,
        @field:w("billing_details") private val billingAddress: AddressApiModel,
        @field:w("name") private val cardHolderName: String,
        @field:w("expiry_month") private val expiryMonth: String,
        @field:w("expiry_year") private val expiryYear: String
)
