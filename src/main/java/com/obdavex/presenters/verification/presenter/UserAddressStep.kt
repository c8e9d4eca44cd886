/*
 * Verification step for the residence address: it shows a preview when the stored address is valid
 * and an edit form otherwise. On confirmation or a lookup result it returns through navigateBack,
 * with UserInfoStep as its child.
 */
package com.obdavex.presenters.verification.presenter

import app.util.getLogTag
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressLookupCallback
import com.obdavex.presenters.verification.address.preview.PreviewAddressResult
import com.obdavex.utils.AppLogger

class UserAddressStep(
        dependencies: PresenterDependencies,
        private val checkUserInfo: UserInfoStep
) : VerificationStep(dependencies), PreviewAddressResult, AddressLookupCallback, OnboardingStepMarker {

    override val childStep: VerificationStep
        get() = checkUserInfo

    override val isAvailable: Boolean get() {
        return super.isAvailable
                && verificationInfo.isPersonalInfoEnabled()
    }

    override fun execute() {
        super.execute()

        with(verificationInfo) {
            // A null address and an invalid one both go to the edit form; only an exact true shows
            // the preview.
            if (personalInfo.residenceAddress?.isValid == true) {
                router.showUserAddressPreview(personalInfo, isCurrentStep)
            } else {
                router.showUserAddressEdit(personalInfo, isCurrentStep)
            }
        }
    }

    /**
     * From the preview, opens the edit screen with the same personal info.
     */
    override fun previewAddress(personalInfo: PersonalInfoComplete) {
        AppLogger.verbose(getLogTag(), "toEditAddress")
        router.showUserAddressEditFromPreview(personalInfo, isCurrentStep)
    }

    override fun onLookupResult() {
        AppLogger.verbose(getLogTag(), "onAddressChanged")
        navigateBack()
    }

    override fun editAddress() {
        AppLogger.verbose(getLogTag(), "onExistingAddressConfirmed")
        navigateBack()
    }

    /**
     * Shows the status screen instead of navigating back.
     */
    override fun finalize() {
        router.showStatus()
    }

}
