/*
 * Contract for address and additional document sets: each upload method emits upload statuses for
 * the files of a set, and in VerificationDocumentsService each verify method uploads them, then
 * submits the resulting ids for verification and completes when that call does.
 */
package com.obdavex.account.factory

import com.obdavex.model.verification.AdditionalDocuments
import com.obdavex.model.verification.AddressDocuments
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Completable
import io.reactivex.Observable

interface DocumentUploadUseCase {

    fun uploadAddressDocuments(addressDocuments: AddressDocuments): Observable<UploadStatus>

    fun verifyAddressDocuments(addressDocuments: AddressDocuments): Completable

    fun uploadAdditionalDocuments(additionalDocuments: AdditionalDocuments): Observable<UploadStatus>

    fun verifyAdditionalDocuments(additionalDocuments: AdditionalDocuments): Completable
}
