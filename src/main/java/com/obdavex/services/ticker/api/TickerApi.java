/*
 * Retrofit call that fetches rates with a GET to v1/ticker, sends a fixed extra header and emits
 * one RatesApiModel.
 */
package com.obdavex.services.ticker.api;

import com.obdavex.services.ticker.api.model.RatesApiModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface TickerApi {

    @GET("v1/ticker")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Single<RatesApiModel> getRates();

}
