package com.ixsafen.android.sdk.capture.ui.camera

/**
 * One NV21 camera preview frame with its size and rotation, as the face detector reads it.
 */
class FaceDetectionFrameData(
    val data: ByteArray,
    val frameWidth: Int,
    val frameHeight: Int,
    val rotation: Int
)
