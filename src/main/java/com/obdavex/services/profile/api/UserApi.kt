/*
 * Declares Retrofit calls for account settings: address, country, terms, reference currency,
 * locale, affiliate lookup, password and memorable word. All carry the authorization-required
 * header except the affiliate lookup. Most are form-encoded or JSON-body writes returning a
 * Completable, so callers see only success or failure; the currency list and affiliate lookup
 * return a Single with parsed models.
 */
package com.obdavex.services.profile.api

import com.obdavex.services.profile.api.model.AddressApiModel
import com.obdavex.services.profile.api.model.AffiliateUserInfoApiModel
import com.obdavex.services.profile.api.model.ReferenceCurrencyApiModel
import com.obdavex.services.profile.api.model.SetMemorableWordApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

  /**
   * Unlike setCountry, the address goes as a whole model in the request body, not as form fields,
   * under the v2 path.
   */
  @PUT("v2/user/address/residence")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun setAddress(@Body address: AddressApiModel): Completable

  /**
   * Both fields are non-null Strings, so every call sends a state_code value alongside the
   * country.
   */
  @PUT("v2/user/address/country")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun setCountry(@Field("country") countryCode: String, @Field("state_code") stateCode: String): Completable

  /**
   * A bodiless PUT; the request itself records agreement.
   */
  @PUT("user/terms")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun agreeWithTermsAndConditions(): Completable

  /**
   * Same bodiless form as the general terms call, sent to a separate path.
   */
  @PUT("user/terms/wxt")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun agreeWithWxtTermsAndConditions(): Completable

  /**
   * Returns the currency choices; a code from this list is what setReferenceCurrency sends.
   */
  @GET("user/currencies")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun getReferenceCurrencyList(): Single<List<ReferenceCurrencyApiModel>>

  /**
   * The chosen code goes as the reference_currency_code form field.
   */
  @PUT("user/referencecurrency")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun setReferenceCurrency(@Field("reference_currency_code") code: String): Completable

  /**
   * The value goes out as the locale form field.
   */
  @PUT("user/localization")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun setLocale(@Field("locale") iso3Code: String): Completable

  /**
   * Retrofit URL-encodes the code and substitutes it into the path; this call alone sends no
   * authorization-required header.
   */
  @GET("affiliate/{code}")
  fun getAffiliateInfo(@Path("code") affiliateCode: String): Single<AffiliateUserInfoApiModel>

  /**
   * The current password, new password and two-factor code all travel together as form fields in
   * one POST.
   */
  @POST("user/password")
  @FormUrlEncoded
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun changePassword(
    @Field("current_password") current: String,
    @Field("new_password") new: String,
    @Field("two_factor_code") twoFactorCode: String
  ): Completable

  /**
   * Sends the model as a request body, not form fields, so the converter decides its encoding.
   */
  @POST("user/memorable-word")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun setMemorableWord(@Body model: SetMemorableWordApiModel): Completable
}
