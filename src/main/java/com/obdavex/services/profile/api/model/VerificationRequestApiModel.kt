/*
 * Verification request body. Both document lists start empty and mutable, so callers can append
 * entries before the object is serialized.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationRequestApiModel(
        @JsonProperty("confirm_privacy_policy") var isConfirmPrivacyPolicy: Boolean = false,
        @JsonProperty("address_documents") var addressDocuments: MutableList<String> = ArrayList(),
        @JsonProperty("additional_documents") var additionalDocuments: MutableList<String> = ArrayList()
)
