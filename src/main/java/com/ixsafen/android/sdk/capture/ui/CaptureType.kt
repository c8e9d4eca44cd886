/*
 * The kinds of capture: document, face photo or face video.
 */
package com.ixsafen.android.sdk.capture.ui

enum class CaptureType {
    DOCUMENT,
    FACE,
    VIDEO
}
