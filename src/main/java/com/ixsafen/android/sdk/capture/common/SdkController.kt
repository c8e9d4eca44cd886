package com.ixsafen.android.sdk.capture.common

/**
 * Holds the component of the capture flow that is running, for its screens to inject from.
 */
class SdkController private constructor() {

    private var sdkComponent: SdkComponent? = null

    fun init(component: SdkComponent) {
        sdkComponent = component
    }

    fun getSdkComponent(): SdkComponent =
        sdkComponent ?: throw IllegalStateException("The capture flow has not been started")

    companion object {
        private val INSTANCE = SdkController()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
