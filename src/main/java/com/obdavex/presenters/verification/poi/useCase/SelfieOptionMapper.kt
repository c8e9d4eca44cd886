package com.obdavex.presenters.verification.poi.useCase

import com.obdavex.model.actions.VerificationActions
import io.reactivex.functions.Function

object SelfieOptionMapper : Function<VerificationActions, SelfieCaptureOption> {
    override fun apply(it: VerificationActions): SelfieCaptureOption {
        // Video only when the actions report Ixsafen video complete; anything else falls back to
        // photo.
        return if (it.isIxsafenVideoComplete()) SelfieCaptureOption.VIDEO else SelfieCaptureOption.PHOTO
    }
}
