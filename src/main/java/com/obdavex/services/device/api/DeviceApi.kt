/*
 * Retrofit endpoints for fetching and answering a memorable-word challenge, listing the user's
 * verified devices and deleting one by id. Every call sends the authorization-required header and
 * returns an RxJava Single or Completable, so no request is made until it is subscribed to.
 */
package com.obdavex.services.device.api

import com.obdavex.services.device.api.model.MemorableWordCheckRequest
import com.obdavex.services.device.api.model.MemorableWordInfoApiModel
import com.obdavex.services.device.api.model.VerifiedDeviceApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApi {

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("/device/memorable-word-check")
    fun getMemorableWordCheck(): Single<MemorableWordInfoApiModel>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("/device/memorable-word-check")
    fun checkMemorableWord(@Body request: MemorableWordCheckRequest): Completable

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the memorable-word paths resolve from the host root.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("user/devices")
    fun getVerifiedDevices(): Single<List<VerifiedDeviceApiModel>>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @DELETE("user/devices/{device-id}")
    fun deleteDevice(@Path("device-id") deviceId: String): Completable

}
