/*
 * Declares the Retrofit endpoints for reading notifications as RxJava Singles: a paged list and
 * one notification by id. Each sets a custom header that marks the request as requiring
 * authorization.
 */
package com.obdavex.services.notifications.api

import com.obdavex.services.notifications.api.model.NotificationContainerApiModel
import com.obdavex.services.notifications.api.model.NotificationsResponseApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {
    /**
     * Retrofit leaves a null query parameter out of the URL, so before and since are sent only
     * when set, while take and skip are always sent.
     */
    @GET("notifications")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getNotifications(@Query("before") before: Long?, @Query("since") since: Long?, @Query("take") take: Int, @Query("skip") skip: Int): Single<NotificationsResponseApiModel>

    @GET("notifications/{id}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getNotificationById(@Path("id") id: String): Single<NotificationContainerApiModel>
}
