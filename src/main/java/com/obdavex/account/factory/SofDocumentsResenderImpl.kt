/*
 * Resends the source-of-funds email through the syncing data source and records a tracking event.
 */
package com.obdavex.account.factory

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.verification.data.SyncingDataSource
import io.reactivex.Completable

class SofDocumentsResenderImpl(
        private val verificationService: SyncingDataSource,
        private val tracker: VerificationTracker
) : SofDocumentsResender {
    /**
     * The event is tracked on subscription, before the outcome is known, so it is recorded even if
     * the resend fails, and again on each resubscription.
     */
    override fun resendSofDocuments(): Completable = verificationService
            .resendSofEmail()
            .doOnSubscribe { tracker.trackVerificationSofDocsResend() }
}
