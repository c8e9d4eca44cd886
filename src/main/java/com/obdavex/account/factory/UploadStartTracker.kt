/*
 * Reports one POA document-uploaded event to the analytics tracker each time the address upload
 * stream is subscribed, before any file is emitted.
 */
package com.obdavex.account.factory

import com.obdavex.analytics.tracking.VerificationTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class UploadStartTracker(
        private val service: VerificationDocumentsService
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        service.tracker.trackVerificationDocUploaded(VerificationTracker.VerificationDocType.POA)
    }
}
