/*
 * The contract for verification operations, expressed as RxJava types: one-shot actions return
 * Completable, checklist options arrive as a Single, and document uploads return an Observable of
 * UploadStatus.
 */
package com.obdavex.verification.data

import com.obdavex.model.profile.AddressDocumentType
import com.obdavex.model.profile.VerificationRequest
import com.obdavex.model.upload.NamedStream
import com.obdavex.model.verification.CDDChecklist
import com.obdavex.model.verification.CDDChecklistOptions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VerificationDataSource {

    fun verifyProfile(request: VerificationRequest): Completable

    fun submitCDDChecklist(request: CDDChecklist): Completable

    /**
     * Returns a stream of UploadStatus values rather than a single result, so callers can follow
     * progress until a result id appears.
     */
    fun uploadAddressDocument(documentType: AddressDocumentType, stream: NamedStream): Observable<UploadStatus>

    fun uploadDocument2(stream: NamedStream): Observable<UploadStatus>

    fun getCDDOptions(): Single<CDDChecklistOptions>

    fun resendEDDEmail(): Completable

    fun resendSofEmail() : Completable

}
