package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * By default the privacy policy is unconfirmed and both document lists are empty.
 */
internal data class VerificationRequestApiModel(
        @w("confirm_privacy_policy") var isConfirmPrivacyPolicy: Boolean = false,
        @w("address_documents") var addressDocuments: MutableList<String> = ArrayList(),
        @w("additional_documents") var additionalDocuments: MutableList<String> = ArrayList()
)
