/*
 * Declares the Retrofit endpoints for sign-in, token refresh and sign-out. Sign-in and refresh
 * post form fields to the same v3/signin path and differ only in the fields they send.
 */
package com.obdavex.services.auth.api

import com.obdavex.services.auth.api.model.SignInResponseApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

  /**
   * Shares the sign-in path with signIn below, so the server tells them apart by grant_type and
   * the fields present; actual_client_id receives the zipClientId that the repository passes on.
   */
  @FormUrlEncoded
    @POST("v3/signin")
    fun refreshToken(@Field("grant_type") grantType: String?,
                     @Field("client_id") clientId: String?,
                     @Field("client_secret") clientSecret: String?,
                     @Field("refresh_token") refreshToken: String?,
                     @Field("device_id") deviceId: String?,
                     @Field("device_name") deviceName: String?,
                     @Field("actual_client_id") activeClientId: String?): Single<SignInResponseApiModel?>?

    @FormUrlEncoded
    @POST("v3/signin")
    fun signIn(@Field("grant_type") grantType: String?,
               @Field("client_id") clientId: String?,
               @Field("client_secret") clientSecret: String?,
               @Field("username") userName: String?,
               @Field("password") password: String?,
               @Field("device_id") deviceId: String?,
               @Field("device_name") deviceName: String?,
               @Field("two_factor_auth_time_code") twoFactorAuthTimeCode: String?,
               @Field("signature") signature: String?,
               @Field("appsflyer_id") appsFlyerId: String?,
               @Field("advertising_id") advertisingId: String?,
               @Field("lang") lang: String?): Single<SignInResponseApiModel?>?

    @POST("signout")
    fun signOut(@Header("Authorization") authorization: String?): Completable?
}
