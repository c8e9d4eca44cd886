/*
 * Retrofit declarations for three endpoints, each returning an RxJava Single that emits one parsed
 * response. They cover a POST of a ShiftRequest body, a market lookup for one pair, and the map of
 * supported coins.
 */
package com.obdavex.services.shapeshift.api;

import com.obdavex.services.shapeshift.api.model.coin.CoinInfo;
import com.obdavex.services.shapeshift.api.model.market.MarketInfo;
import com.obdavex.services.shapeshift.api.model.shift.DepositAddress;
import com.obdavex.services.shapeshift.api.model.shift.ShiftRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShapeShiftApi {

    @POST("shift")
    Single<DepositAddress> getDepositAddress(@Body ShiftRequest shiftRequest);

    /**
     * pair is substituted into the path and URL-encoded by Retrofit by default.
     */
    @GET("marketinfo/{pair}")
    Single<MarketInfo> getMarketInfo(@Path("pair") String pair);

    @GET("getcoins")
    Single<Map<String, CoinInfo>> getSupportedCoins();
}
