package com.ixsafen.android.sdk.capture

import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import java.io.Serializable

/**
 * What one run of the capture flow is for: the API token, the applicant and the steps to show.
 */
class IxsafenConfig private constructor(
    val token: String?,
    val applicantId: String?,
    val flowSteps: List<FlowStep>
) : Serializable {

    class Builder {
        private var token: String? = null
        private var applicantId: String? = null
        private var flowSteps: List<FlowStep> = listOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE)

        fun withToken(token: String) = apply { this.token = token }

        fun withApplicant(applicantId: String) = apply { this.applicantId = applicantId }

        fun withCustomFlow(flowSteps: Array<FlowStep>) = apply { this.flowSteps = flowSteps.toList() }

        fun build() = IxsafenConfig(token, applicantId, flowSteps)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
