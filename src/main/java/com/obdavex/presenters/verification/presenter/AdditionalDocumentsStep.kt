/*
 * Verification step for uploading additional documents: it shows the upload screen and returns
 * through navigateBack once the upload listener reports success, with the CDD step as its child.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsResultListener
import com.obdavex.utils.AppLogger

class AdditionalDocumentsStep(
        dependencies: PresenterDependencies,
        private val cdd: CddStep
) : VerificationStep(dependencies), AdditionalDocsResultListener, Applicable {

    override val childStep: VerificationStep
        get() = cdd

    /**
     * Needs both the base availability check and canSendDocuments from verificationInfo.
     */
    override val isAvailable get() = super.isAvailable
            && verificationInfo.canSendDocuments()

    override fun execute() {
        super.execute()
        router.showAdditionalDocumentsUpload(isCurrentStep)
    }

    override fun onDocumentsUploaded() {
        AppLogger.verbose(getLogTag(), "onAdditionalDocumentsSent")
        navigateBack()
    }
}
