package com.ixsafen.android.sdk.capture

/**
 * Why the user left the capture flow before completing it.
 */
enum class ExitCode {
    USER_LEFT_ACTIVITY,
    CAMERA_PERMISSION_DENIED
}
