/*
 * Uploads one named stream as an address document, tagging each upload with the documentType of
 * the AddressDocuments it was built with; VerificationDocumentsService flat-maps every file of
 * that set through it.
 */
package com.obdavex.account.factory

import com.obdavex.model.upload.NamedStream
import com.obdavex.model.verification.AddressDocuments
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AddressDocumentUploadMapper(
        private val documents: AddressDocuments,
        private val service: VerificationDocumentsService
) : Function<NamedStream, Observable<UploadStatus>> {

    override fun apply(file: NamedStream): Observable<UploadStatus> {
        return service.verificationService.uploadAddressDocument(documents.documentType, file)
    }
}
