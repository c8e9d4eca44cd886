/*
 * A face detection failure, carried as its message text.
 */
package com.ixsafen.android.sdk.capture.face

data class FaceDetectionError(val message: String)
