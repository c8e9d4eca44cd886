/*
 * Declares the two authorized, form-encoded POSTs that switch two-factor authentication on or off.
 */
package com.obdavex.services.profile.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface TwoFactorAuthApi {

  /**
   * Activation and deactivation send the same auth_time_code field and differ only in their path.
   */
  @POST("user/twofactorauth/activate")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun activateTwoFactor(@Field("auth_time_code") authTimeCode: String): Completable

  @POST("user/twofactorauth/deactivate")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun deactivateTwoFactor(@Field("auth_time_code") authTimeCode: String): Completable
}
