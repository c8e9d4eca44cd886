/*
 * Sends the address verification request to the service's verifyProfile call, returning the
 * Completable that ends the verifyAddressDocuments chain.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.VerificationRequest
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AddressDocumentsVerifier(
        private val service: VerificationDocumentsService
) : Function<VerificationRequest, CompletableSource> {

    override fun apply(it: VerificationRequest): Completable {
        return service.verificationService.verifyProfile(it)
    }
}
