/*
 * Analytics hook for the shared uploader: each finished upload is recorded as a verification
 * document upload with the POA type.
 */
package com.obdavex.presenters.verification.poa.upload

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.presenters.verification.upload.uploader.UploadAnalytics

class ProofOfAddressUploaderTracker(
        private val verificationTracker: VerificationTracker
) : UploadAnalytics {

    override fun onUploadFinished() {
        verificationTracker.trackVerificationDocUploaded(VerificationTracker.VerificationDocType.POA)
    }
}
