/*
 * Flat-map step that, given identity check params, starts an identity check on the interactor's
 * service with the request code and flow steps fixed at construction, so the interface's default
 * steps are never used.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.obdavex.model.identityCheck.IdentityCheckParams
import io.reactivex.Single
import io.reactivex.functions.Function

class IdentityCheckParamsMapper(
        private val interactor: PoiVerificationUseCase,
        private val requestCode: Int,
        private val flowSteps: List<FlowStep>
) : Function<IdentityCheckParams, Single<IdentityCheckResult>> {
    override fun apply(it: IdentityCheckParams): Single<IdentityCheckResult> {
        return interactor.identityCheckService.identityCheck(requestCode, it, flowSteps)
    }
}
