/*
 * Declares authorized Retrofit calls for reading and changing the user's profile and avatar. Reads
 * and the avatar upload return a Single with a parsed model, while delete and update return a
 * Completable that signals only success or failure.
 */
package com.obdavex.services.profile.api

import com.obdavex.services.profile.api.model.AvatarInfoApiModel
import com.obdavex.services.profile.api.model.CompleteProfileApiModel
import com.obdavex.services.profile.api.model.PersonalInfoApiModel
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

interface ProfileApi {

  /**
   * Loads the full profile as one model in a single GET.
   */
  @GET("user/profile")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun getCompleteProfile(): Single<CompleteProfileApiModel>

  @DELETE("user/profile/avatar")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun deleteAvatar(): Completable

  /**
   * The model is encoded as the request body by the configured converter; this path is under v3,
   * unlike the rest here.
   */
  @PUT("v3/user/profile")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun updatePersonalInformation(@Body model: PersonalInfoApiModel): Completable

  /**
   * The caller must build the image Part, with its form name and media type; the reply describes
   * the stored avatar.
   */
  @Multipart
  @PUT("user/profile/avatar")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun uploadAvatar(@Part image: MultipartBody.Part): Single<AvatarInfoApiModel>
}
