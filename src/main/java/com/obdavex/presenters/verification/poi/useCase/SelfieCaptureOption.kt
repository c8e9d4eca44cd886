package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import com.obdavex.analytics.tracking.VerificationTracker

/**
 * Pairs each Ixsafen face capture variant with the analytics selfie type reported for it.
 */
enum class SelfieCaptureOption(
        val faceCaptureVariant: FaceCaptureVariant,
        val selfieTypeTracking: VerificationTracker.VerificationSelfieType
) {
    PHOTO(FaceCaptureVariant.PHOTO, VerificationTracker.VerificationSelfieType.PHOTO),
    VIDEO(FaceCaptureVariant.VIDEO, VerificationTracker.VerificationSelfieType.VIDEO)
}
