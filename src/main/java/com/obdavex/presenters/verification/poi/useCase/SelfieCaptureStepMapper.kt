/*
 * Turns a selfie capture option into one face capture step, using the option's variant, and
 * submits it under the request code.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureStep
import io.reactivex.Single
import io.reactivex.functions.Function

class SelfieCaptureStepMapper(
        private val interactor: PoiVerificationUseCase,
        private val requestCode: Int
) : Function<SelfieCaptureOption, Single<IdentityCheckResult>> {
    override fun apply(option: SelfieCaptureOption): Single<IdentityCheckResult> {
        return interactor.submitFlowSteps(requestCode, listOf(FaceCaptureStep(option.faceCaptureVariant)))
                .doOnSubscribe {
                    interactor.tracker.trackVerificationSelfieOpen(option.selfieTypeTracking)
                }
                .doOnSuccess {
                    interactor.tracker.trackVerificationSelfieUploaded(option.selfieTypeTracking)
                }
    }
}
