/*
 * Turns one named stream into the status stream from the service's uploadDocument2 call;
 * VerificationDocumentsService flat-maps every additional document through it.
 */
package com.obdavex.account.factory

import com.obdavex.model.upload.NamedStream
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AdditionalDocumentUploadMapper(
        private val service: VerificationDocumentsService
) : Function<NamedStream, Observable<UploadStatus>> {

    override fun apply(file: NamedStream): Observable<UploadStatus> {
        return service.verificationService.uploadDocument2(file)
    }
}
