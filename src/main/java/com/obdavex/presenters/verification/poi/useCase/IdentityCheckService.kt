/*
 * Contract for launching an identity check under a request code, defaulting to document then face
 * capture, and for observing that request's result later.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.obdavex.model.identityCheck.IdentityCheckParams
import io.reactivex.Maybe
import io.reactivex.Single

interface IdentityCheckService {
    fun identityCheck(requestCode: Int,
            params: IdentityCheckParams,
            flowSteps: List<FlowStep> = listOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE)): Single<IdentityCheckResult>

    fun observeIdentityCheck(requestCode: Int): Maybe<IdentityCheckResult>
}
