/*
 * Upload analytics hook: when an upload finishes, it records a verification document upload tagged
 * as an additional document.
 */
package com.obdavex.presenters.verification.additionalDocuments

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics

class AdditionalDocsTracker(private val verificationTracker: VerificationTracker) : UploadAnalytics {
    override fun onUploadFinished() {
        verificationTracker.trackVerificationDocUploaded(VerificationTracker.VerificationDocType.ADDITIONAL_DOC)
    }
}
