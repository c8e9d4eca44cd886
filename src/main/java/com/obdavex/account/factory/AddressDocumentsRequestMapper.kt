/*
 * Gathers each status's resultId, removes duplicates in first-seen order, and passes them as the
 * request's first constructor argument with the privacy policy confirmed; a null id throws.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.VerificationRequest
import com.obdavex.verification.data.UploadStatus
import io.reactivex.functions.Function

internal object AddressDocumentsRequestMapper : Function<List<UploadStatus>, VerificationRequest> {

    override fun apply(statuses: List<UploadStatus>): VerificationRequest
            = statuses
            .map { requireNotNull(it.resultId) }
            .distinct()
            .let { VerificationRequest(it, isConfirmPrivacyPolicy = true) }
}
