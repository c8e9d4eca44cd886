/*
 * Collects each status's resultId, drops duplicates in first-seen order, and wraps them as
 * additionalDocuments in a request with the privacy policy confirmed; a null id throws.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.VerificationRequest
import com.obdavex.verification.data.UploadStatus
import io.reactivex.functions.Function

internal object AdditionalDocumentsRequestMapper : Function<List<UploadStatus>, VerificationRequest> {

    override fun apply(statuses: List<UploadStatus>): VerificationRequest
            = statuses
            .map { requireNotNull(it.resultId) }
            .distinct()
            .let { VerificationRequest(additionalDocuments = it, isConfirmPrivacyPolicy = true) }
}
