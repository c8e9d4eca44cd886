package com.ixsafen.android.sdk.capture.errors

/**
 * A failure inside the capture flow, handed to the result listener's onError.
 */
open class IxsafenException(message: String) : Exception(message)
