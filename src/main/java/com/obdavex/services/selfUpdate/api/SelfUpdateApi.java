/*
 * Declares a Retrofit GET to newVersion that sends the version query parameter and yields the
 * response as a Maybe.
 */
package com.obdavex.services.selfUpdate.api;

import com.obdavex.services.selfUpdate.api.model.SelfUpdateResponseApiModel;

import io.reactivex.Maybe;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelfUpdateApi {
    @GET("newVersion?platform=0")
    Maybe<SelfUpdateResponseApiModel> checkForUpdate(@Query("version") String version);
}
