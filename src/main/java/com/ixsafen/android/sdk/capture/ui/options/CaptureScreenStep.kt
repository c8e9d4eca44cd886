package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * Document capture of a type already chosen, so the document selection screen is skipped.
 */
class CaptureScreenStep(val documentType: DocumentType, val countryCode: CountryCode) :
    FlowStep(FlowAction.CAPTURE_DOCUMENT) {

    override val options: List<Any?>
        get() = listOf(documentType, countryCode)
}
