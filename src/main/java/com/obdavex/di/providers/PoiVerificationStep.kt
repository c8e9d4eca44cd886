/*
 * Sends the new status, optionally verifies the profile, then refreshes status observers once both
 * complete.
 */
package com.obdavex.di.providers

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.profile.VerificationRequest
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class PoiVerificationStep(internal val useCase: IdentityCheckUseCase,
                                   private val status: IdentityCheckPoiDocsStatus) : Function<Boolean, CompletableSource> {

    override fun apply(shouldStartPoiVerification: Boolean): Completable {
        return with(useCase) {
            val updateStatus = identityCheckService
                .updateDocumentsStatus(status)

            // The flag comes from isPoaUploadAllowed for uploaded status and is false otherwise.
            val poiVerification =
                    if (shouldStartPoiVerification) verificationService
                            .verifyProfile(VerificationRequest(
                                    isConfirmPrivacyPolicy = true
                            ))
                    else Completable.complete()

            // andThen starts verification only after the status update completes, so a failed
            // update skips it; the labelled this passes the step itself, because inside with the
            // receiver is the use case.
            updateStatus
                .andThen(poiVerification)
                .run { futureEventUseCase.waitForProfileUpdatedDuringAction(this, logTag = "updateDocumentsStatus") }
                .doOnComplete(StatusRefreshAction(this@PoiVerificationStep))
        }
    }

}
