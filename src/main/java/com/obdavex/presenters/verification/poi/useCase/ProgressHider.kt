/*
 * Records the identity documents uploaded event through the interactor tracker for each result it
 * accepts.
 */
package com.obdavex.presenters.verification.poi.useCase

import io.reactivex.functions.Consumer

class ProgressHider(private val interactor: PoiVerificationUseCase) : Consumer<IdentityCheckResult> {
    override fun accept(result: IdentityCheckResult) = interactor.tracker.trackVerificationIdentityDocsUploaded()
}
