/*
 * Records the identity documents uploaded event through the interactor tracker for each result it
 * receives.
 */
package com.obdavex.presenters.verification.poi.useCase

import io.reactivex.functions.Consumer

class HideProgressOnResult(private val interactor: PoiVerificationUseCase): Consumer<IdentityCheckResult> {
    override fun accept(t: IdentityCheckResult) {
        interactor.tracker.trackVerificationIdentityDocsUploaded()
    }
}
