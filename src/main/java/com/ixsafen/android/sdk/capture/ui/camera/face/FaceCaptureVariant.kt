/*
 * Whether a face capture is a still photo or a video.
 */
package com.ixsafen.android.sdk.capture.ui.camera.face

enum class FaceCaptureVariant {
    PHOTO,
    VIDEO
}
