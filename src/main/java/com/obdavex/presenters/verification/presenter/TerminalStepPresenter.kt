/*
 * Final step that opens an end screen such as fraud, in progress, attempts exceeded, blocked,
 * verified or update required. isAvailable and execute share the same private checks, so execute
 * only runs for cases that isAvailable accepts. When several cases hold, the order of the when
 * branches decides the screen. Close navigates to finish, back defers to the router, and finalize
 * hides logout.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.model.profile.VerificationStatus.FRAUD
import com.obdavex.model.profile.VerificationStatus.PENDING
import com.obdavex.model.profile.VerificationStatus.UNKNOWN
import com.obdavex.model.profile.VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED
import com.obdavex.model.profile.VerificationStatus.VERIFIED
import com.obdavex.presenters.verification.info.VerificationNavigationActions
import com.obdavex.utils.AppLogger

/**
 * This step is responsible for opening views like "verification in progress"
 * or "verified successfully"
 */
class TerminalStepPresenter constructor(
        dependencies: PresenterDependencies,
        private val checkAddress: AddressStep
) : VerificationStep(dependencies), VerificationNavigationActions {

    override val childStep: VerificationStep get() = checkAddress

    override fun close() {
        AppLogger.verbose(logTag, "onCloseInProgress")
        navigateToFinish()
    }

    override fun finalize() {
        view.setLogoutVisible(false)
    }

    override val isAvailable: Boolean get() {
        super.isAvailable || return false

        // Any one terminal condition below is enough to force it open.
        val forceOpened = (
                !isVerificationAllowed()
                        // Actual terminal screen conditions
                        || verificationInfo.verificationStatus in listOf(FRAUD, UNKNOWN, VERIFICATION_ATTEMPTS_EXCEEDED)
                        || isPendingResolved() || isVerifiedComplete()
                )

        return forceOpened
    }

    override fun execute() {
        super.execute()
        verificationInfo.run {
            // Branch order sets priority. For example, FRAUD while verification is not allowed
            // shows the fraud screen, not the blocked one.
            when {
                verificationStatus == FRAUD -> router.showFraudDetected(true)
                isPendingResolved() -> router.showVerificationInProgress(true)
                verificationStatus == VERIFICATION_ATTEMPTS_EXCEEDED -> router.showVerificationAttemptsExceeded(true)
                !isVerificationAllowed() -> router.showVerificationBlocked(true)
                isVerifiedComplete() -> router.showVerificationStatus(true)
                verificationStatus == UNKNOWN -> router.showUpdateRequired(true)
                else -> throw IllegalStateException("terminal step, but unknown what screen to open")
            }
        }
        // Logout shows only while verification is still required. finalize hides it again when the
        // step is left.
        view.setLogoutVisible(requireNotNull(verificationInfo).isVerificationRequired())
    }

    override fun back() {
        router.goBack()
    }

    private fun isPendingResolved(): Boolean = verificationInfo.run {
        // PENDING is terminal when verification is required or the previous step is not
        // Applicable. It is also terminal after the document or address step, even though both are
        // Applicable. For example, PENDING right after PoaStepPresenter opens the in-progress
        // screen.
        val resolved = verificationInfo.verificationStatus == PENDING && (
                isVerificationRequired()
                        || previousStep !is Applicable
                        || previousStep is PoiDocumentPresenter
                        || previousStep is PoaStepPresenter
                )
        return@run resolved
    }

    private fun isVerifiedComplete(): Boolean = verificationInfo.run {
        // VERIFIED is terminal only when no documents can be sent and no warning is present.
        val verifiedForced = verificationStatus == VERIFIED
                && !canSendDocuments()
                && !hasVerificationWarning()
        return@run verifiedForced
    }

    /**
     * Verification is allowed while the backend has not locked it.
     */
    private fun isVerificationAllowed(): Boolean = !verificationInfo.verificationInfo.canVerifyPhone()
}
