/*
 * Declares the Retrofit endpoints for realtime events: registerDevice posts a token to
 * auth/subscribe and completes without a body, while getAuthToken posts a socket id and channel
 * name to pusher/auth and returns the parsed auth token model.
 */
package com.obdavex.services.realtimeEvents.api;

import com.obdavex.services.realtimeEvents.api.model.PusherAuthTokenApiModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RealtimeEventsApi {

    @POST("auth/subscribe?platform=gcm")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Completable registerDevice(
            @Query("token") String fcmToken
    );

    @POST("pusher/auth")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Single<PusherAuthTokenApiModel> getAuthToken(
            @Query("socket_id") String socketId,
            @Query("channel_name") String channel
    );
}
