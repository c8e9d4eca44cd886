package com.ixsafen.android.sdk.capture.ui.camera.face

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * Face capture as a photo or as a video.
 */
class FaceCaptureStep(val variant: FaceCaptureVariant) : FlowStep(FlowAction.CAPTURE_FACE) {

    override val options: List<Any?>
        get() = listOf(variant)
}
