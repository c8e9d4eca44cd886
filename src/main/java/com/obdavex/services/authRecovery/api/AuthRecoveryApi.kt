/*
 * Declares the Retrofit endpoints for account recovery: asking for a password reset, submitting
 * the new password, and fetching a memorable-word hint. Every call returns an RxJava Completable
 * or Single, so nothing is sent until a caller subscribes.
 */
package com.obdavex.services.authRecovery.api

import com.obdavex.services.authRecovery.api.model.MemorableWordHintResponseApiModel
import com.obdavex.services.authRecovery.api.model.ResetRequestApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthRecoveryApi {

	@POST("signup/reset-password")
	fun resetPassword(@Body request: ResetRequestApiModel): Completable

	/**
	 * The fields go in a form-encoded body, and Retrofit leaves out any field whose value is null,
	 * so a null signature is simply not sent.
	 */
	@FormUrlEncoded
	@POST("signup/forgot-password")
	fun forgotPassword(
			@Field("username") username: String,
			@Field("signature") signature: String?,
			@Field("client_id") clientId: String,
			@Field("client_secret") clientSecret: String,
			@Field("device_id") deviceId: String,
			@Field("device_name") deviceName: String
	): Completable

	@GET("signup/hint-memorable-word")
	fun memorableWordHint(@Query("username") email: String,
	                      @Query("token") authToken: String,
	                      @Query("memorable_word_check") letterNumbers: String): Single<MemorableWordHintResponseApiModel>
}
