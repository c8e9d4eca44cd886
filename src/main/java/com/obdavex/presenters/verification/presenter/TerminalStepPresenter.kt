package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.obdavex.model.profile.VerificationStatus.FRAUD
import com.obdavex.model.profile.VerificationStatus.PENDING
import com.obdavex.model.profile.VerificationStatus.UNKNOWN
import com.obdavex.model.profile.VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED
import com.obdavex.model.profile.VerificationStatus.VERIFIED
import com.obdavex.presenters.verification.info.VerificationActions
import com.obdavex.utils.AppLogger

/**
 * This step is responsible for opening views like "verification in progress"
 * or "verified successfully"
 */
class TerminalStepPresenter constructor(
        dependencies: PresenterDependencies,
        private val checkAddress: AddressStep
) : VerificationStep(dependencies), VerificationActions {

    override val childStep: VerificationStep get() = checkAddress

    override fun close() {
        AppLogger.verbose(logTag, "onCloseInProgress")
        navigateToFinish()
    }

    fun finalize() {
        view.setVerificationRequired(false)
    }

    override val isAvailable: Boolean get() {
        // When the base check fails this step is skipped, whatever the status.
        super.isAvailable || return false

        // Never opened in SuppressedMode; otherwise any one terminal condition below is enough to
        // force it open.
        val forceOpened = mode !is SuppressedMode && (
                !verificationInfo.isVerificationAllowed()
                        // Actual terminal screen conditions
                        || verificationInfo.verificationStatus in listOf(FRAUD, UNKNOWN, VERIFICATION_ATTEMPTS_EXCEEDED)
                        || isPendingResolved() || isVerifiedComplete()
                )

        return forceOpened
    }

    override fun execute() {
        super.execute()
        verificationInfo.run {
            // The first matching branch picks the screen, so order matters: FRAUD wins even when
            // pending or blocked. Every condition isAvailable accepts has a branch, so the throw
            // fires only if execute runs while the step is unavailable.
            when {
                verificationStatus == FRAUD -> router.showFraud()
                isPendingResolved() -> router.showVerificationInProgress(true)
                verificationStatus == VERIFICATION_ATTEMPTS_EXCEEDED -> router.showVerificationAttemptsExceeded()
                !isVerificationAllowed() -> router.showVerificationBlocked()
                isVerifiedComplete() -> router.showProfileVerified()
                verificationStatus == UNKNOWN -> router.showUpdateRequired()
                else -> throw IllegalStateException("terminal step, but unknown what screen to open")
            }
        }
        // Fails fast when verificationInfo is null.
        view.setVerificationRequired(requireNotNull(verificationInfo).verificationRequired)
    }

    override fun back() {
        router.goBack()
    }

    /**
     * PENDING counts as resolved only when verification is still required or the last resolution
     * is not an Applicable step, the PoI document step or the PoA step.
     */
    private fun isPendingResolved(): Boolean = verificationInfo.run {
        val resolved = verificationInfo.verificationStatus == PENDING && (
                verificationInfo.verificationRequired
                        || lastResolutionIn() !is Applicable
                        || lastResolutionIn() is PoiDocumentPresenter
                        || lastResolutionIn() is PoaStepPresenter
                )
        return@run resolved
    }

    /**
     * VERIFIED alone is not enough: no additional verification may be available or required.
     */
    private fun isVerifiedComplete(): Boolean = verificationInfo.run {
        val verifiedForced = verificationStatus == VERIFIED
                && !isAdditionalVerificationAvailable()
                && !isAdditionalVerificationRequired()
        return@run verifiedForced
    }
}
