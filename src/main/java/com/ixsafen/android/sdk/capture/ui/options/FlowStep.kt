package com.ixsafen.android.sdk.capture.ui.options

import java.io.Serializable

/**
 * One step of the capture flow. Steps compare by action and options, so a step read back from a
 * parcel equals the one written.
 */
open class FlowStep(val action: FlowAction) : Serializable {

    enum class FlowAction {
        CAPTURE_DOCUMENT,
        CAPTURE_FACE
    }

    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && (other as FlowStep).action == action && other.options == options

    override fun hashCode() = action.hashCode() * 31 + options.hashCode()

    override fun toString() = "$action$options"

    protected open val options: List<Any?>
        get() = emptyList()

    companion object {
        @JvmField
        val CAPTURE_DOCUMENT = FlowStep(FlowAction.CAPTURE_DOCUMENT)

        @JvmField
        val CAPTURE_FACE = FlowStep(FlowAction.CAPTURE_FACE)
    }
}
