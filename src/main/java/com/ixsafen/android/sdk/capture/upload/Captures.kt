package com.ixsafen.android.sdk.capture.upload

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import java.io.Serializable

/**
 * What the flow captured: the document taken, if any, and the face capture variant, if any.
 */
data class Captures(
    val documentType: DocumentType? = null,
    val faceVariant: FaceCaptureVariant? = null
) : Serializable
