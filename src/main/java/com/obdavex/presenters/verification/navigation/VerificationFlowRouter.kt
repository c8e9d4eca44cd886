/*
 * Turns verification flow states into screen changes inside the fragment_content container, and
 * sends the user elsewhere when the flow ends. Members of Router, SupportInteractionsRouter,
 * FaqRouter and DocumentTypeRouter come from the injected delegates. The contract methods below
 * mostly follow one pattern: read currentFragment once, return if the wanted screen is already on
 * top, otherwise build the fragment with its arguments and hand it to moveTo. Generic InfoFragment
 * screens are told apart by fragment tag, dedicated screens by class. Success and update paths
 * call exit() before showing a message or jumping away.
 */
package com.obdavex.presenters.verification.navigation

import androidx.fragment.app.Fragment
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.wrapWithPresenter
import com.obdavex.presenters.profile.view.EditProfileInformationFragment
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.cdd.list.CDDListFragment
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeRouter
import com.obdavex.presenters.verification.address.router.AddressFlowRouter
import com.obdavex.presenters.verification.address.preview.PreviewAddressFragment
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsFragment
import com.obdavex.presenters.verification.edd.EDDInfoFragment
import com.obdavex.presenters.verification.sof.SourceOfFundsInfoFragment
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadFragment
import com.obdavex.presenters.verification.poi.view.PoiDocumentNumberFragment
import com.obdavex.presenters.verification.poi.presenter.DocumentTypeRouter
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.presenters.verification.poi.presenter.PoiDocumentNumberArgs
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VideoSelfieMode
import com.obdavex.presenters.verification.presenter.infoargs.InfoViewArgsFactory
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory
import com.obdavex.presenters.verification.info.VerificationInfoProvider
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.SlideAnimation
import com.obdavex.utils.view.removeFragment
import com.obdavex.utils.view.withArgs

/**
 * Each info-args factory feeds a different group of InfoFragment screens. terminalInfoArgsFactory
 * supplies the end states: fraud, blocked, in progress, verified and attempts exceeded.
 * onboardingInfoArgsFactory and contextOnboardingInfoArgsFactory supply the onboarding screens
 * that go through withDismissHandler. residenceAddressFlowRouter and addressDocumentTypeRouter
 * take over the address steps.
 */
internal class VerificationFlowRouter(
    private val baseRouter: Router,
    private val supportRouter: SupportInteractionsRouter,
    private val faq: FaqRouter,
    private val addressDocumentTypeRouter: AddressDocumentTypeRouter,
    private val identityDocumentTypeRouter: DocumentTypeRouter,
    private val contextOnboardingInfoArgsFactory: VerificationContextInfoArgsFactory,
    private val onboardingInfoArgsFactory: InfoViewArgsFactory,
    private val terminalInfoArgsFactory: VerificationInfoProvider,
    private val residenceAddressFlowRouter: AddressFlowRouter,
    private val inAppPush: InAppPush
) : Router by baseRouter,
    VerificationFlowContract.Router,
    SupportInteractionsRouter by supportRouter,
    FaqRouter by faq,
    DocumentTypeRouter by identityDocumentTypeRouter {

    /**
     * Reads the fragment held by the fragment_content container, or null when it is empty; the
     * show methods compare against it so a repeated state does not push a second copy of the same
     * screen.
     */
    override val currentFragment: Fragment?
        get() = fragmentManager.findFragmentById(R.id.fragment_content)

    companion object {}

    override fun showFraudDetected(show: Boolean) {
        val tag = "fraud_view"
        val currentFragment = currentFragment
        // All InfoFragment screens share one class, so the tag is what identifies this one; with
        // an empty container the tag is null, the comparison fails and the screen is shown.
        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()
        fragment.withArgs(terminalInfoArgsFactory.fraudInfo())

        // The tag passed here is the one the guard above checks on the next call.
        moveTo(show, fragment, false, fragmentTag = tag)
    }

    override fun showUserAddressPreview(profileInfo : PersonalInfoComplete, show: Boolean) {
        val currentFragment = currentFragment

        // Dedicated screens are recognised by their class, so any PreviewAddressFragment on top
        // makes this call a no-op.
        if (currentFragment is PreviewAddressFragment) return

        moveTo(show, PreviewAddressFragment(), false)
    }

    override fun showUserAddressEdit(personalInfo: PersonalInfoComplete, show: Boolean) {

        // The guard is delegated to residenceAddressFlowRouter rather than checking
        // currentFragment here.
        if (residenceAddressFlowRouter.isAddressFragmentShown()) return

        // Entered from the status flow: moveForward false and added to the back stack, with show
        // passed as animate.
        residenceAddressFlowRouter.startFlow(
            moveForward = false,
            info = personalInfo,
            animate = show,
            backStack = true
        )
    }

    override fun showUserAddressEditFromPreview(
        personalInfo: PersonalInfoComplete,
        show: Boolean
    ) {
        if (residenceAddressFlowRouter.isAddressFragmentShown()) return

        // Entered from the preview: moveForward true and backStack false, the opposite of
        // showUserAddressEdit.
        residenceAddressFlowRouter.startFlow(
            moveForward = true,
            info = personalInfo,
            animate = show,
            backStack = false
        )
    }

    override fun showVerificationAttemptsExceeded(show: Boolean) {
        val tag = "verification_exceeded"
        val currentFragment = currentFragment

        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()

        fragment.withArgs(terminalInfoArgsFactory.exceededAttemptsInfo())

        moveTo(show, fragment, false, fragmentTag = tag)
    }
    override fun showPoaOnlyFlowSuccessScreen(show: Boolean) {
        // exit() runs first and the confirmation is then pushed via showMessage, which resolves
        // its text from context.
        exit()
        showMessage(R.string.verification_success_poa_docs_uploaded)
    }
    override fun showVerificationInProgress(show: Boolean) {
        val tag = "verification_in_progress_view"
        val currentFragment = currentFragment
        if (currentFragment?.tag == tag) return
        val fragment = InfoFragment()
        fragment.withArgs(terminalInfoArgsFactory.inProgressInfo())
        moveTo(show, fragment, false, fragmentTag = tag)
    }

    override fun showFlowSuccessScreen(show: Boolean) {

        // Same exit-then-message sequence as the POA-only success, with the identity documents
        // text.
        exit()
        showMessage(R.string.verification_success_poi_docs_uploaded)
    }

    override fun showVerificationBlocked(show: Boolean) {
        // This tag differs from the in-progress one, so switching between blocked and in progress
        // replaces the screen instead of being skipped.
        val tag = "verification_in_blocked_view"
        val currentFragment = currentFragment
        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()
        fragment.withArgs(terminalInfoArgsFactory.blockedInfo())
        moveTo(show, fragment, false, fragmentTag = tag)
    }

    override fun showSofOnlyFlowSuccessScreen(show: Boolean) {

        exit()
        showMessage(R.string.verification_success_sof_started)
    }

    override fun showAdditionalDocumentsUpload(show: Boolean) {
        val currentFragment = currentFragment

        if (currentFragment is AdditionalDocsFragment) return

        moveTo(show, AdditionalDocsFragment(), false)
    }

    override fun showProofOfAddressOnboarding(show: Boolean) {
        val tag = "poa_onboarding"
        val currentFragment = currentFragment
        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()
        // getNoInfo arguments go through withDismissHandler, which sets isFinishAfterAction to
        // false and wraps the click listener with ResetFlowAction, the object that calls onRetry
        // on the view.
        fragment.withArgs(onboardingInfoArgsFactory.getNoInfo().withDismissHandler())

        moveTo(show, fragment, false, fragmentTag = tag)
    }

    override fun showEDDInfo(show: Boolean) {
        val currentFragment = currentFragment

        if (currentFragment is EDDInfoFragment) return

        moveTo(show, EDDInfoFragment(), false)
    }

    override fun showCheckUserInfo(show: Boolean) {
        val currentFragment = currentFragment

        // A visible EditProfileInformationFragment makes this call a no-op.
        if (currentFragment is EditProfileInformationFragment) return

        moveTo(show, EditProfileInformationFragment(), false)
    }

    override fun showSourceOfFundsUpload(show: Boolean) {

        val currentFragment = currentFragment

        if (currentFragment is SourceOfFundsInfoFragment) return

        moveTo(show, SourceOfFundsInfoFragment(), false)
    }

    override fun showUpdateRequired(show: Boolean) {
        // The flow is closed first, then the force-update screen opens with allowClose false.
        exit()
        jumper
            .toForceUpdate()
            .withArgs(ForceUpdateArgs(allowClose = false))
            .start()
    }

    override fun showAdditionalDocumentsOnboarding(show: Boolean) {
        val tag = "additional_docs_onboarding"
        val currentFragment = currentFragment
        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()
        // Same dismiss handling as the POA onboarding, but with getDefaultInfo arguments and its
        // own tag.
        fragment.withArgs(onboardingInfoArgsFactory.getDefaultInfo().withDismissHandler())

        moveTo(show, fragment, false, fragmentTag = tag)
    }

    override fun showNoDocuments() {
        // Leaves for the LOGIN destination without calling exit().
        jumper.toScreen(Jumper.Destination.LOGIN).start()

    }

    override fun hasPendingVerification(): Boolean {
        // Any back stack entry counts: 0 entries gives false, 1 or more gives true.
        return fragmentManager.backStackEntryCount > 0
    }

    override fun showNextStep() {
        // Starts the home screen through jumper; no exit() is called here.
        jumper.toHome().start()
    }

    override fun showStatus() {
        val currentFragment = currentFragment

        // The address preview is kept on screen; any other fragment slides out to the left.
        // Example: a CDDListFragment on top is removed, a PreviewAddressFragment stays, and an
        // empty container removes nothing.
        if (currentFragment != null && currentFragment !is PreviewAddressFragment) {
            fragmentManager.removeFragment(currentFragment, SlideAnimation.LEFT)
        }

        // Runs whether or not a fragment was removed, clearing the back stack by the
        // address_flow_tag tag on the base router.
        baseRouter.clearBackStack(tag = "address_flow_tag")
    }

    override fun showCDDQuiz(show: Boolean) {

        val currentFragment = currentFragment

        if (currentFragment is CDDListFragment) return

        moveTo(show, CDDListFragment(), false)
    }

    override fun showVerificationStatus(show: Boolean) {
        val tag = "profile_verified_view"
        val currentFragment = currentFragment
        if (currentFragment?.tag == tag) return

        val fragment = InfoFragment()
        fragment.withArgs(terminalInfoArgsFactory.verifiedInfo())

        moveTo(show, fragment, false, fragmentTag = tag)

    }

    override fun showContextOnboarding(
        verificationContext: VerificationContext,
        verificationInfo: ExtendedVerificationInfo,
        show: Boolean
    ) {
        // A null from createArgs makes error() throw IllegalStateException, so this must only be
        // called for a step that has context onboarding.
        val args =
            contextOnboardingInfoArgsFactory.createArgs(verificationInfo, verificationContext) ?: error(
                "context onboarding should be here. Probably called from a wrong step"
            )

        val fragment = InfoFragment()
        fragment.withArgs(args.withDismissHandler())

        moveTo(show, fragment, false)
    }

    override fun showProofOfIdentityFlowOnboarding(flow: VideoSelfieMode, show: Boolean) {
        val fragment = InfoFragment()

        // The when is used as a value, so it must cover every VideoSelfieMode: DEFAULT maps to
        // getInfoForFlag(false) and WITH_VIDEO_SELFIE to getInfoForFlag(true).
        val args = when (flow) {
            VideoSelfieMode.DEFAULT -> onboardingInfoArgsFactory.getInfoForFlag(false)
            VideoSelfieMode.WITH_VIDEO_SELFIE -> onboardingInfoArgsFactory.getInfoForFlag(true)
        }

        fragment.withArgs(args.withDismissHandler())

        moveTo(show, fragment, false)
    }

    // The info screen stays open after its action, which the verification view takes on to the next step
    private fun InfoViewArgs.withDismissHandler() = copy(
        isFinishAfterAction = false,
        clickListener = clickListener.wrapWithPresenter(ResetFlowAction)

    )

    private fun showMessage(resId: Int) {
        // getText yields the resource as a CharSequence, which is what inAppPush.showMessage
        // receives.
        val msg = context.getText(resId)
        inAppPush.showMessage(msg)
    }

    override fun showProofOfIdentityDocumentOnboarding(
        titleRes: Int,
        messageRes: Int,
        show: Boolean
    ) {
        val screenTag = "poa_documents_onboarding"
        val currentFragment = currentFragment

        // The guard checks only the tag, so a second call with a different titleRes or messageRes
        // while this screen is on top is ignored.
        if (currentFragment?.tag == screenTag) return

        val fragment = InfoFragment()

        val args = onboardingInfoArgsFactory.getInfoForCodes(titleRes, messageRes)
            .withDismissHandler()

        fragment.withArgs(args)

        moveTo(show, fragment, false, fragmentTag = screenTag)
    }

    override fun showPoiDocumentNumber(documentTypeVM: IdentityDocumentType, show: Boolean) {

        val currentFragment = currentFragment

        // Only the class is checked, so a call with another document type while the number screen
        // is shown does nothing.
        if (currentFragment is PoiDocumentNumberFragment) return

        val fragment = PoiDocumentNumberFragment()

        fragment.withArgs(PoiDocumentNumberArgs(documentTypeVM))

        moveTo(show, fragment, false)
    }

    override fun showProofOfIdentitySelfieOnboarding(
        shouldCrop: Boolean,
        titleRes: Int,
        messageRes: Int,
        show: Boolean
    ) {
        val screenTag = "selfie_onboarding"
        val currentFragment = currentFragment

        if (currentFragment?.tag == screenTag) return

        val fragment = InfoFragment()

        // shouldCrop is passed as the flag alongside the title and message resources, then the
        // usual dismiss handling is applied.
        val args = onboardingInfoArgsFactory.getInfoForFlagAndCodes(shouldCrop, titleRes, messageRes)
            .withDismissHandler()

        fragment.withArgs(args)
        moveTo(show, fragment, false, fragmentTag = screenTag)
    }

    override fun showAddressDocumentTypes(types: List<AddressDocumentTypeViewModel>) {
        // Passed straight to addressDocumentTypeRouter with no currentFragment check here.
        addressDocumentTypeRouter.showDocumentTypes(types)
    }

    override fun showProofOfAddressUpload(
        addressDocumentType: AddressDocumentTypeViewModel,
        show: Boolean
    ) {

        val currentFragment = currentFragment

        // As with the number screen, only the class is compared, so a different
        // addressDocumentType is ignored while an upload screen is on top.
        if (currentFragment is ProofOfAddressUploadFragment) return

        val fragment = ProofOfAddressUploadFragment()

        fragment.withArgs(AddressDocumentTypeArgs(addressDocumentType))

        moveTo(show, fragment, false)
    }
}
