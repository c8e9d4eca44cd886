/*
 * Chooses which info screen to show for a user's verification state, or none. createArgs reads the
 * verification status, a source-of-funds warning level and a proof-of-address block state from the
 * two injected use cases. It then walks an ordered when in which the first matching case wins, and
 * each case returns one of the public create* builders. Statuses not matched here go to the
 * VerificationContext, which receives this factory. createArgs does not call createDefaultArgs.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.R
import com.obdavex.account.factory.ProofOfAddressWarnings
import com.obdavex.account.factory.SofWarningLevel
import com.obdavex.account.factory.SourceOfFundsWarnings
import com.obdavex.account.factory.VerificationBlockState
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.VerificationStatus
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.LogoutClickListener
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.faqClickListener
import com.obdavex.presenters.verification.presenter.VerificationContext

/**
 * Both use cases are queried on every createArgs call, and neither result is cached here.
 */
class VerificationContextInfoArgsFactoryImpl(
        private val sourceOfFundsWarningUseCase: SourceOfFundsWarnings,
        private val poaWarningUseCase: ProofOfAddressWarnings,
) : VerificationContextInfoArgsFactory {

    /**
     * Builds the fallback screen with no close action, a start button and a logout link whose
     * listener is a new LogoutClickListener.
     */
    override fun createDefaultArgs(): InfoViewArgs {
        val imageRes = R.drawable.illustration_error
        val shouldHideMainText = true
        val titleRes = R.string.verification_info_verification_required_default_title
        val mainTextRes = R.string.verification_info_verification_required_default_message
        val closeMode = InfoCloseAction.NONE
        val actionTitleRes = R.string.verification_info_verification_required_button_start
        val actionTwoTitleRes =
                R.string.verification_info_verification_required_button_logout
        val actionTwoClickListener = LogoutClickListener()
        return InfoViewArgs(
                imageResId = imageRes,
                closeMode = closeMode,
                titleResId = titleRes,
                messageResId = mainTextRes,
                actionButtonTextResId = actionTitleRes,
                linkTextResId = actionTwoTitleRes,
                linkClickListener = actionTwoClickListener,
        )
    }

    /**
     * Returns null for a VERIFIED user with no warnings, or for a user who can send documents but
     * has no selfie, address or identity step left; otherwise the first matching branch decides.
     */
    override fun createArgs(
            verificationInfo: ExtendedVerificationInfo,
            verificationContext: VerificationContext,
    ): InfoViewArgs? {
        val status = verificationInfo.verificationStatus
        // Local extension, so each branch reads as VerificationStatus.X.isStatus() and compares
        // against the captured status.
        fun VerificationStatus.isStatus() = status == this
        // Both warning lookups run before the when, so they happen even when an earlier branch,
        // such as the identity check, returns without using them.
        val sofLevel = sourceOfFundsWarningUseCase.sourceOfFundsWarning(verificationInfo)
        val blockState = poaWarningUseCase.proofOfAddressWarning(verificationInfo)
        return when {
            // Checked first: with identity disabled, the limited screen is returned whatever the
            // status or warnings are.
            !verificationInfo.isIdentityEnabled() ->
                createVerificationLimitedInfo()

            // Warning levels are ignored for this status; only the status match matters.
            VerificationStatus.PFRAUD.isStatus() ->
                createPreFraudInfo()

            VerificationStatus.VERIFIED.isStatus() ->
                when {
                    // Source of funds outranks proof of address: a VERIFIED user with a
                    // SofWarningLevel other than NONE and a blocking state sees only the
                    // source-of-funds warning.
                    sofLevel != SofWarningLevel.NONE ->
                        createSourceOfFundsWarningInfo()

                    blockState != VerificationBlockState.NONE ->
                        createPoaWarningInfo()

                    else ->
                        null
                }

            VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED.isStatus() ->
                when {
                    // A source-of-funds warning replaces the documents screen only while
                    // canSendDocuments is false; if documents can be sent, the later cases decide.
                    sofLevel != SofWarningLevel.NONE
                            && !verificationInfo.canSendDocuments() ->
                        createSourceOfFundsRequiredInfo()
                    // Example: sofLevel NONE, canSendDocuments true and all three step checks
                    // false gives null; the same inputs with canUploadSelfie true, or with
                    // canSendDocuments false, fall to the additional-documents screen.
                    verificationInfo.canSendDocuments()
                            && !verificationInfo.canUploadSelfie()
                            && !verificationInfo.canVerifyAddress()
                            && !verificationInfo.canVerifyIdentity() ->
                        null
                    else ->
                        createAdditionalDocsInfo()
                }

            // The block state matters only for ADDRESS_UNVERIFIED. If it is NONE, or for any other
            // status, the else branch passes this factory to verificationContext's
            // verificationInfoArgsFunction and returns its result, which may be null.
            VerificationStatus.ADDRESS_UNVERIFIED.isStatus()
                    && blockState != VerificationBlockState.NONE ->
                createAddressUnverifiedInfo()

            else ->
                verificationContext.verificationInfoArgsFunction(this)
        }
    }

    /**
     * The link goes through a new NavigationClickListener rather than the FAQ listener that the
     * warning screens use.
     */
    fun createPreFraudInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_withface,
                    titleResId = R.string.verification_info_pre_fraud_title,
                    messageResId = R.string.verification_info_pre_fraud_message,
                    actionButtonTextResId = R.string.verification_info_pre_fraud_button_start,
                    linkTextResId = R.string.verification_info_pre_fraud_button_contact_support,
                    linkClickListener = NavigationClickListener(),
            )

    /**
     * Unlike the pre-fraud and additional-docs screens, this one sets infoResId, and its link
     * listener calls openIdentityVerificationHelp on the value that faqClickListener supplies.
     */
    fun createPoaWarningInfo(): InfoViewArgs =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_error,
                    titleResId = R.string.verification_info_poa_warning_title,
                    messageResId = R.string.verification_info_poa_warning_message,
                    infoResId = R.string.verification_info_poa_warning_header,
                    actionButtonTextResId = R.string.verification_info_poa_warning_button_start,
                    linkTextResId = R.string.verification_info_poa_warning_button_faq,
                    linkClickListener = faqClickListener { it.openIdentityVerificationHelp() },
            )

    /**
     * Same layout as the proof-of-address warning; only the sof_warning string resources differ.
     */
    fun createSourceOfFundsWarningInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_error,
                    titleResId = R.string.verification_info_sof_warning_title,
                    messageResId = R.string.verification_info_sof_warning_message,
                    infoResId = R.string.verification_info_sof_warning_header,
                    actionButtonTextResId = R.string.verification_info_sof_warning_button_start,
                    linkTextResId = R.string.verification_info_sof_warning_button_faq,
                    linkClickListener = faqClickListener { it.openIdentityVerificationHelp() },
            )

    /**
     * Sets no infoResId, and its link uses NavigationClickListener, as the pre-fraud screen does.
     */
    fun createAdditionalDocsInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_error,
                    titleResId = R.string.verification_info_additional_docs_required_title,
                    messageResId = R.string.verification_info_additional_docs_required_message,
                    actionButtonTextResId = R.string.verification_info_additional_docs_required_button_start,
                    linkTextResId = R.string.verification_info_additional_docs_required_button_contact_support,
                    linkClickListener = NavigationClickListener(),
            )

    /**
     * Sets only the image, title and message, so no action or link text is given here and the
     * other fields keep their InfoViewArgs defaults.
     */
    fun createVerificationLimitedInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_dev,
                    titleResId = R.string.verification_info_verification_limited_title,
                    messageResId = R.string.verification_info_verification_limited_message,
            )

    /**
     * Chosen only for ADDITIONAL_DOCUMENTS_REQUIRED with a source-of-funds warning and
     * canSendDocuments false.
     */
    fun createSourceOfFundsRequiredInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_error,
                    titleResId = R.string.verification_info_sof_required_title,
                    messageResId = R.string.verification_info_sof_required_message,
                    infoResId = R.string.verification_info_sof_required_header,
                    actionButtonTextResId = R.string.verification_info_sof_required_button_start,
                    linkTextResId = R.string.verification_info_sof_required_button_faq,
                    linkClickListener = faqClickListener { it.openIdentityVerificationHelp() },
            )

    /**
     * Returned only for ADDRESS_UNVERIFIED when the proof-of-address block state is not NONE.
     */
    fun createAddressUnverifiedInfo() =
            InfoViewArgs(
                    imageResId = R.drawable.illustration_error,
                    titleResId = R.string.verification_info_address_unverified_title,
                    messageResId = R.string.verification_info_address_unverified_message,
                    infoResId = R.string.verification_info_address_unverified_header,
                    actionButtonTextResId = R.string.verification_info_address_unverified_button_start,
                    linkTextResId = R.string.verification_info_address_unverified_button_faq,
                    linkClickListener = faqClickListener { it.openIdentityVerificationHelp() },
            )
}
