/*
 * Pairs a detected face's bounding box with its head angle.
 */
package com.ixsafen.android.sdk.capture.face

import android.graphics.Rect

data class FaceDetectionData(
    val boundingBox: Rect = Rect(),
    val faceAngle: Float = 0f
)
