/*
 * Contract for starting an identity check, either generic or for one document type, observing a
 * pending check's result by request code, and submitting a finished result.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.DocumentType
import io.reactivex.Maybe
import io.reactivex.Single

interface IdentityCheckDocumentService {
    fun identityCheck(requestCode: Int): Single<IdentityCheckResult>
    fun identityCheckWithDocument(requestCode: Int, documentType: DocumentType): Single<IdentityCheckResult>

    fun observeIdentityCheck(requestCode: Int): Maybe<IdentityCheckResult>

    fun submitResult(result: IdentityCheckResult): Single<IdentityCheckResult>
}
