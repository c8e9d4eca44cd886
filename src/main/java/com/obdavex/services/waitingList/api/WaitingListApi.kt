/*
 * Retrofit interface for reading the user's waiting-list position and for joining a queue. A
 * request header marks each call as needing authorization.
 */
package com.obdavex.services.waitingList.api

import com.obdavex.services.waitingList.api.model.JoinWaitingListRequest
import com.obdavex.services.waitingList.api.model.WaitingListPositionApiModel
import com.obdavex.services.waitingList.api.model.WaitingListQueueTypeApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface WaitingListApi {

    /**
     * Retrofit turns queueType into text with toString, which returns serverName. For example,
     * PLASTIC_CARD requests queues/PlasticCard.
     */
    @GET("queues/{queueType}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getPosition(@Path("queueType") queueType: WaitingListQueueTypeApiModel): Single<WaitingListPositionApiModel>

    /**
     * The default argument only applies to Kotlin callers. Called with no argument, the request
     * joins the VIRTUAL_CARD queue.
     */
    @POST("queues")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun joinList(@Body request: JoinWaitingListRequest = JoinWaitingListRequest()): Completable

}
