/*
 * Sends a built verification request to the service's verifyProfile call and returns its
 * Completable, which flatMapCompletable subscribes to as the last step of
 * verifyAdditionalDocuments.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.VerificationRequest
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AdditionalDocumentsVerifier(
        private val service: VerificationDocumentsService
) : Function<VerificationRequest, CompletableSource> {

    override fun apply(it: VerificationRequest): Completable {
        return service.verificationService.verifyProfile(it)
    }
}
