/*
 * Builds the ordered step list by following childStep links from the first step. It also returns
 * existing objects typed as the interfaces that screens and navigation call back into. No method
 * creates a step; each only casts what it receives, so a listener and its step stay one shared
 * object.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.profile.ProfileActionListener
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsResultListener
import com.obdavex.presenters.verification.address.AddressLookupCallback
import com.obdavex.presenters.verification.address.preview.PreviewAddressResult
import com.obdavex.presenters.verification.cdd.list.CDDListResult
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeDialog
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadListener
import com.obdavex.presenters.verification.poi.IdentityCaptureCallbacks
import com.obdavex.presenters.verification.poi.PresenterLifecycle
import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet
import com.obdavex.presenters.verification.sof.SourceOfFundsResult
import java.util.LinkedList

/**
 * This type provides the chain of steps and exposes steps
 * as the interfaces they implement
 */
internal class VerificationStepsProvider {

    // MARK: Step graph

    fun buildStepChain(first: OnboardingContextStep): List<VerificationStep> {
        // The chain must end in a step whose childStep is null, or this loop does not stop.
        var step: VerificationStep = first
        return LinkedList<VerificationStep>().apply {
            add(first)
            // For example, reaching UserInfoStep adds its PoiDocOrSelfieStep next, then that
            // step's poiDocOnboarding.
            while (step.hasChildStep()) {
                // childStep is a getter that is read again here, so a null on this second read
                // throws.
                step = step.childStep ?: throw NullPointerException()
                add(step)
            }
        }
    }

    /**
     * Returns the same navigator instance typed as StepNavigator.
     */
    fun createStepNavigator(factory: DefaultStepNavigator) = factory as StepNavigator

    /**
     * The cast is checked at run time and throws ClassCastException if the counter does not
     * implement DocumentStepsManager.
     */
    fun createDocumentStepsManager(factory: StepsCounter) = factory as DocumentStepsManager

    /**
     * Bag of interfaces
     */

    fun asUserInfoStep(userInfo: UserInfoStep) = userInfo as ProfileActionListener

    /**
     * Each cast below returns the step object it is given, so results sent to the listener
     * interface reach that step's own state.
     */
    fun asSofStep(sof: AdditionalDocsStep) = sof as SourceOfFundsResult

    fun asOnboardingStep(onboarding: RouterOnboardingStep) = onboarding as OnboardingStep

    fun asAdditionalDocsStep(additionalDocuments: AdditionalDocumentsStep) = additionalDocuments as AdditionalDocsResultListener

    fun asAddressCheckStep(checkAddress: UserAddressStep) = checkAddress as AddressLookupCallback

    /**
     * The same UserAddressStep instance also serves as the lookup callback above, so it handles both
     * results.
     */
    fun asAddressPreviewStep(address: UserAddressStep) = address as PreviewAddressResult

    /**
     * The proof-of-address onboarding step itself receives the document-type dialog's callbacks.
     */
    fun asPoaDocumentType(poaDocumentType: ProofOfAddressOnboardingStep) = poaDocumentType as AddressDocumentTypeDialog.Callback

    fun asCddStep(cdd: CddStep) = cdd as CDDListResult

    fun asPoaStep(poa: ProofOfAddressStep) = poa as ProofOfAddressUploadListener

    fun asPoiDocType(poiDocType: PoiDocumentTypePresenter) = poiDocType as IdentityDocumentTypeBottomSheet.Callback

    fun asPoiStep(poi: PoiDocumentPresenter) = poi as IdentityCaptureCallbacks

    /**
     * The same presenter object, typed as PresenterLifecycle, receives the lifecycle calls.
     */
    fun asPoiDocNumber(poiDocNumber: PoiDocumentNumberPresenter) = poiDocNumber as PresenterLifecycle
}
