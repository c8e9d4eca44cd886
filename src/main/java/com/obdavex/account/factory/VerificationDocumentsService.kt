/*
 * Uploads address or additional document sets, then requests profile verification through the
 * syncing data source. Upload methods emit each file of a set and flat-map it to its status
 * stream, so uploads may overlap and statuses may interleave. Verify methods resubscribe those
 * upload chains, keep statuses with a result, and build one request from them.
 */
package com.obdavex.account.factory

import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.model.verification.AdditionalDocuments
import com.obdavex.model.verification.AddressDocuments
import com.obdavex.verification.data.SyncingDataSource
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Completable
import io.reactivex.Observable

class VerificationDocumentsService(
        internal val verificationService: SyncingDataSource,
        internal val tracker: AnalyticsTracker
) : DocumentUploadUseCase {

    override fun uploadAddressDocuments(addressDocuments: AddressDocuments): Observable<UploadStatus>
            = Observable
            .fromIterable(addressDocuments.documents)
            .doOnSubscribe(UploadStartTracker(this))
            .flatMap(AddressDocumentUploadMapper(addressDocuments, this))

    /**
     * toList waits for every upload to finish, and one failing upload fails the whole Completable;
     * with no files, or none with a result, a request with an empty id list is still sent.
     */
    override fun verifyAddressDocuments(addressDocuments: AddressDocuments): Completable
            = uploadAddressDocuments(addressDocuments)
            .filter(AddressDocumentStatusFilter)
            .toList()
            .map(AddressDocumentsRequestMapper)
            .flatMapCompletable(AddressDocumentsVerifier(this))

    override fun uploadAdditionalDocuments(additionalDocuments: AdditionalDocuments): Observable<UploadStatus>
            = Observable
            .fromIterable(additionalDocuments.documents)
            .flatMap(AdditionalDocumentUploadMapper(this))

    override fun verifyAdditionalDocuments(additionalDocuments: AdditionalDocuments): Completable
            = uploadAdditionalDocuments(additionalDocuments)
            .filter(AdditionalDocumentStatusFilter)
            .toList()
            .map(AdditionalDocumentsRequestMapper)
            .flatMapCompletable(AdditionalDocumentsVerifier(this))
}
