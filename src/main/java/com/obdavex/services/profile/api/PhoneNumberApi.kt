/*
 * Declares form-encoded Retrofit POSTs for the user's phone number, all with the
 * authorization-required header; each returns a Completable, so callers see only completion or an
 * error.
 */
package com.obdavex.services.profile.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PhoneNumberApi {

  /**
   * Sends the country code as an integer field beside the number, so both parts travel separately.
   */
  @POST("user/phonenumber")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun updatePhoneNumber(@Field("country_code") countryCode: Int, @Field("phone_number") number: String): Completable

  /**
   * Takes the same two fields as the update call but posts them to the verify path.
   */
  @POST("user/phonenumber/verify")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun sendVerificationCode(@Field("country_code") countryCode: Int, @Field("phone_number") number: String): Completable

  /**
   * Posts only the verification code; no country code or number goes with it.
   */
  @POST("user/phonenumber/confirm")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun confirmPhoneNumber(@Field("verification_code") code: String): Completable
}
