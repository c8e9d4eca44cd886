/*
 * Implements the verification data source on top of a Retrofit API. The mapper converts domain
 * models to API models, each call is subscribed on the injected scheduler, and fetched CDD options
 * are validated before they are emitted. Both document uploads share one pipeline. That pipeline
 * either replays a cached document id or uploads the stream, combining the server response with
 * byte progress into UploadStatus updates.
 */
package com.obdavex.verification.data

import com.obdavex.core.components.network.upload.StreamUploader
import com.obdavex.model.profile.AddressDocumentType
import com.obdavex.model.profile.VerificationRequest
import com.obdavex.model.upload.NamedStream
import com.obdavex.model.verification.CDDChecklist
import com.obdavex.model.verification.CDDChecklistOptions
import com.obdavex.services.profile.api.model.DocumentIdApiModel
import com.obdavex.services.verification.api.VerificationServiceApi
import com.obdavex.services.verification.api.model.CDDSubmitChecklistRequest
import com.obdavex.services.verification.api.model.VerificationServiceMapper
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import okhttp3.MultipartBody

/**
 * Verification repository backed by the verification API.
 */
class VerificationRepository(private val api: VerificationServiceApi,
                             private val fileUploader: StreamUploader,
                             private val mapper: VerificationServiceMapper,
                             private val scheduler: Scheduler) : VerificationDataSource {
    /**
     * Returns CDD checklist options.
     */
    override fun getCDDOptions(): Single<CDDChecklistOptions> =
            api.getCDDOptions()
                    .map(mapper::toCDDChecklistOptions)
                    .doOnSuccess(CddOptionsConsumer)
                    .subscribeOn(scheduler)

    /**
     * Like resendSofEmail below, this only moves subscription onto the scheduler, with no mapping
     * or result handling.
     */
    override fun resendEDDEmail(): Completable =
        api.resendEDDEmail().subscribeOn(scheduler)

    override fun resendSofEmail(): Completable =
        api.resendSofEmail().subscribeOn(scheduler)

    /**
     * Mapping and creating the API call happen eagerly when verifyProfile is called, not at
     * subscription, so a mapper exception is thrown straight to the caller instead of arriving as
     * an Rx error.
     */
    override fun verifyProfile(request: VerificationRequest): Completable =
            mapper.toVerificationRequestApiModel(request)
                    .let { api.verifyProfile(it) }
                    .subscribeOn(scheduler)

    // A previously stored result id short-circuits the upload.
    private fun uploadStream(stream: NamedStream, function: (MultipartBody.Part) -> Single<DocumentIdApiModel>) =
            fileUploader.uploadAs(stream, String::class.java).nullIfEmpty()
                    ?.let {
                        // Cached path: when nullIfEmpty leaves an id, a single status is emitted
                        // with totalBytes -1, uploaded 0 and that id, so resultPresent is already
                        // true and no bytes are sent.
                        Observable.just(UploadStatus(stream, -1, 0, it))
                                .subscribeOn(scheduler)
                    }
                    ?: fileUploader
                            .upload(stream)
                            .flatMapObservable {
                                // combineLatest emits nothing until both sources have emitted, so
                                // both are seeded with startWith. The id side starts with "",
                                // which nullIfEmpty turns back into null, and the progress side
                                // starts with an empty UploadProgress. Each progress tick is
                                // paired with the latest id. Once the API responds, the id is
                                // stored through cacheValueCallback and carried into every later
                                // status.
                                Observable.combineLatest(
                                        function(it.part)
                                                .map(DocumentIdExtractor)
                                                .doOnSuccess { str -> it.cacheValueCallback.accept(str) }
                                                .toObservable()
                                                .startWith(""),
                                        it.uploadStream.startWith(StreamUploader.UploadProgress()),
                                        BiFunction { id: String, progress: StreamUploader.UploadProgress ->
                                            UploadStatus(stream, progress.contentLength, progress.uploaded, id.nullIfEmpty())
                                        }
                                )
                            }.subscribeOn(scheduler)

    /**
     * Uploads address document.
     */
    override fun uploadAddressDocument(documentType: AddressDocumentType, stream: NamedStream): Observable<UploadStatus> =
            uploadStream(stream) {
                // The document type is mapped to its API model and sent by its serverName along
                // with the file part.
                api.uploadAddressDocument(mapper.toAddressDocumentTypeApiModel(documentType).serverName, it)
                        .subscribeOn(scheduler)
            }

    /**
     * Uploads an additional document.
     */
    override fun uploadDocument2(stream: NamedStream): Observable<UploadStatus> =
            uploadStream(stream) {
                // The additional-document endpoint takes only the file part, with no document
                // type.
                api.uploadAdditionalDocument(it)
            }.subscribeOn(scheduler)

    /**
     * Submits CDD checklist.
     */
    override fun submitCDDChecklist(request: CDDChecklist): Completable =
            api.submitCDDChecklist(CDDSubmitChecklistRequest(request))
                    .subscribeOn(scheduler)
}
