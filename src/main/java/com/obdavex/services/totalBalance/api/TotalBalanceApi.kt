/*
 * Declares the Retrofit call that fetches the daily balance change in a given currency, with a
 * header marking it as needing authorization.
 */
package com.obdavex.services.totalBalance.api

import com.obdavex.services.totalBalance.api.model.TotalBalanceApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TotalBalanceApi {

    @GET("accounts/balances/changes/{currency}/daily")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getTotalBalance(@Path("currency") currency: String): Single<TotalBalanceApiModel>
}
