package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.ui.CaptureType

/**
 * The captures the welcome screen lists, in the order the flow takes them.
 */
data class WelcomeScreenOptions(val flowSteps: List<CaptureType>)
