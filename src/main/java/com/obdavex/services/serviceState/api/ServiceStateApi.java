/*
 * Declares a Retrofit GET to servicestate with a client_id query that completes without a body.
 */
package com.obdavex.services.serviceState.api;

import io.reactivex.Completable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceStateApi {
    @GET("servicestate")
    Completable checkState(@Query("client_id") String clientId);
}
