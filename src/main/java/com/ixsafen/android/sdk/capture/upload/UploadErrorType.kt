package com.ixsafen.android.sdk.capture.upload

/**
 * Why an upload of a capture failed; key is the value analytics reports as the cause.
 */
enum class UploadErrorType(val key: String)
