/*
 * Declares only interfaces and holds no logic. Most screen calls carry a show flag alongside their
 * data. InteractionsRouter gives its context and callback parameters defaults, so a caller can
 * pass just the verification info.
 */
package com.obdavex.presenters.verification

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.poi.presenter.DocumentTypeRouter
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VideoSelfieMode

/**
 * Contract of the verification flow: the screens its steps open (Router), the flow activity (View)
 * and the entry other flows use to send the user into verification (InteractionsRouter).
 */
interface VerificationFlowContract {

    /**
     * Implemented by the flow activity. Beyond BaseView, it adds only the logout toggle and
     * finishSetupScreen.
     */
    interface View : BaseView {

        fun setLogoutVisible(visible: Boolean)

        /**
         * Closes the screen shown before a pending onboarding step.
         */
        fun finishSetupScreen()
    }

    /**
     * Extends the base router, DocumentTypeRouter and FaqRouter. Every method here takes a show
     * flag except showNoDocuments, hasPendingVerification, showNextStep, showStatus and
     * showAddressDocumentTypes.
     */
    interface Router : com.obdavex.core.presentation.router.Router, DocumentTypeRouter,
        com.obdavex.presenters.webPages.faq.FaqRouter {

        fun showFraudDetected(show: Boolean)

        fun showUserAddressPreview(profileInfo: PersonalInfoComplete, show: Boolean)

        fun showUserAddressEdit(personalInfo: PersonalInfoComplete, show: Boolean)

        fun showUserAddressEditFromPreview(personalInfo: PersonalInfoComplete, show: Boolean)

        fun showVerificationAttemptsExceeded(show: Boolean)

        fun showPoaOnlyFlowSuccessScreen(show: Boolean)

        fun showVerificationInProgress(show: Boolean)

        fun showFlowSuccessScreen(show: Boolean)

        fun showVerificationBlocked(show: Boolean)

        fun showSofOnlyFlowSuccessScreen(show: Boolean)

        fun showAdditionalDocumentsUpload(show: Boolean)

        fun showProofOfAddressOnboarding(show: Boolean)

        fun showEDDInfo(show: Boolean)

        fun showCheckUserInfo(show: Boolean)

        fun showSourceOfFundsUpload(show: Boolean)

        fun showUpdateRequired(show: Boolean)

        fun showAdditionalDocumentsOnboarding(show: Boolean)

        fun showNoDocuments()

        /**
         * This is the only query in this router; every other member returns Unit.
         */
        fun hasPendingVerification(): Boolean

        fun showNextStep()

        fun showStatus()

        fun showCDDQuiz(show: Boolean)

        fun showVerificationStatus(show: Boolean)

        /**
         * Takes the same context and extended-info pair that processVerification receives.
         */
        fun showContextOnboarding(
            verificationContext: VerificationContext,
            verificationInfo: ExtendedVerificationInfo,
            show: Boolean
        )

        fun showProofOfIdentityFlowOnboarding(flow: VideoSelfieMode, show: Boolean)

        /**
         * The title and message are passed as Int values, as in
         * showProofOfIdentitySelfieOnboarding.
         */
        fun showProofOfIdentityDocumentOnboarding(titleRes: Int, messageRes: Int, show: Boolean)

        fun showPoiDocumentNumber(documentTypeVM: IdentityDocumentType, show: Boolean)

        fun showProofOfIdentitySelfieOnboarding(
            shouldCrop: Boolean,
            titleRes: Int,
            messageRes: Int,
            show: Boolean
        )

        fun showProofOfAddressUpload(addressDocumentType: AddressDocumentTypeViewModel, show: Boolean)

        fun showAddressDocumentTypes(types: List<AddressDocumentTypeViewModel>)
    }

    /**
     * Both callbacks in processVerification default to empty lambdas, so a caller that supplies
     * neither still sends an unverified user into the flow.
     */
    interface InteractionsRouter {

        /**
         * Callers that pass no context enter the flow as GENERAL.
         */
        fun toVerificationFlow(verificationContext: VerificationContext = VerificationContext.GENERAL)

        /**
         * Runs verifiedAction when the info is accepted for the context; otherwise opens the
         * verification flow and runs notVerifiedAction.
         */
        fun processVerification(
            verificationInfo: ExtendedVerificationInfo,
            verificationContext: VerificationContext = VerificationContext.GENERAL,
            verifiedAction: () -> Unit = {},
            notVerifiedAction: () -> Unit = {}
        )
    }
}
