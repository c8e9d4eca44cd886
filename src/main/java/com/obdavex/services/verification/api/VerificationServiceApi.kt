/*
 * Retrofit declarations of the verification endpoints, returning RxJava types: document uploads
 * yield a Single carrying the stored document id, while verification, checklist submission and
 * email resends yield a Completable that reports only success or error. Every method sends the
 * same authorization-required header, marking each request as needing an authenticated session.
 * The checklist path serves both reading the selectable options and posting the chosen answers.
 */
package com.obdavex.services.verification.api

import com.obdavex.services.profile.api.model.DocumentIdApiModel
import com.obdavex.services.profile.api.model.VerificationRequestApiModel
import com.obdavex.services.verification.api.model.CDDChecklistOptionsApiModel
import com.obdavex.services.verification.api.model.CDDSubmitChecklistRequest
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface VerificationServiceApi {

    /**
     * The document category is fixed in the path, so only the multipart file varies between calls.
     */
    @POST("user/verification/document/additional/Other")
    @Multipart
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun uploadAdditionalDocument(@Part file: MultipartBody.Part): Single<DocumentIdApiModel>

    /**
     * The document type string becomes a path segment, so it must be a value the server accepts
     * there.
     */
    @POST("user/verification/document/address/{document-type}")
    @Multipart
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun uploadAddressDocument(
            @Path("document-type") documentType: String,
            @Part file: MultipartBody.Part): Single<DocumentIdApiModel>

    @POST("user/verification")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun verifyProfile(@Body request: VerificationRequestApiModel): Completable

    @GET("user/verification/checklist")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getCDDOptions(): Single<CDDChecklistOptionsApiModel>

    @POST("user/verification/checklist")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun submitCDDChecklist(@Body checklist: CDDSubmitChecklistRequest): Completable

    @POST("user/verification/resend/email-submitsof")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun resendSofEmail(): Completable

    @POST("user/verification/resend/email-submitsof")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun resendEDDEmail(): Completable

}
