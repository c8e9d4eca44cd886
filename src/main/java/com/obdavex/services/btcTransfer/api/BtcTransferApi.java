/*
 * Retrofit interface for the transfer endpoints, with each call wrapped in an RxJava type. Every
 * method sends the same header, which flags the request as needing authorization. A transfer is
 * created with a request body, and confirm, cancel and resend-confirmation then act on a transfer
 * id passed in the URL path.
 */
package com.obdavex.services.btcTransfer.api;

import com.obdavex.services.btcTransfer.api.model.BtcTransferRequest;
import com.obdavex.services.btcTransfer.api.model.BtcTransferResponse;
import com.obdavex.services.common.api.model.LimitsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BtcTransferApi {

    /**
     * Elements are typed only as Object, so callers get whatever the converter builds for each
     * JSON element.
     */
    @GET("transfer/addresses")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Single<List<Object>> getAddresses();

    @GET("transfer/limits")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Single<LimitsResponse> getLimits(@Query("destination_address") String address);

    @POST("transfer")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Single<BtcTransferResponse> transfer(
            @Body BtcTransferRequest transfer
    );

    /**
     * Completable reports only success or failure; no response body is read.
     */
    @POST("transfer/confirm/{id}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Completable confirm(@Path("id") String transferId);

    @POST("transfer/cancel/{id}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Completable cancel(@Path("id") String transferId);

    @POST("transfer/resendConfirmation/{id}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    Completable resendConfirmation(@Path("id") String transferId);
}
