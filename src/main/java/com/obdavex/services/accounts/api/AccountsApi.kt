/*
 * Declares the Retrofit endpoints for accounts and cards with RxJava return types. A Single emits
 * one parsed response body, and a Completable only signals success or error. Every endpoint sends
 * the same authorization-required header.
 */
package com.obdavex.services.accounts.api

import com.obdavex.services.accounts.api.model.BalanceApiModel
import com.obdavex.services.accounts.api.model.BaseAccountApiModel
import com.obdavex.services.accounts.api.model.CardApiModel
import com.obdavex.services.accounts.api.model.CurrencyApiModel
import com.obdavex.services.accounts.api.model.LoadAccountRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountsApi {

    /**
     * The versioned paths, such as v3 and v14, and the unversioned ones are all resolved against
     * the same Retrofit base URL.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("v3/accounts/{id}")
    fun getAccount(
            @Path("id") id: String
    ): Single<BaseAccountApiModel>

    /**
     * Lists every account, while getAccount fetches one by id through the v3 path.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("v14/accounts")
    fun getAccounts(): Single<List<BaseAccountApiModel>>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("accounts")
    fun activateAccount(
            @Body request: CurrencyApiModel
    ): Single<BaseAccountApiModel>

    /**
     * Sends no body and expects none back; only the path id identifies the account.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("accounts/{id}/address")
    fun activateAddress(
            @Path("id") accountId: String
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("accounts/{id}/balance")
    fun getAccountBalance(
            @Path("id") id: String
    ): Single<BalanceApiModel>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("cards")
    fun getCards(): Single<List<CardApiModel>>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("cards/{id}")
    fun getCard(@Path("id") id: String): Single<CardApiModel>

    /**
     * Loads the account from the given card. CardsApi.load uses the reverse path, with the card
     * first and the account second.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("accounts/{id}/load/{cardId}")
    fun load(
            @Path("id") accountId: String,
            @Path("cardId") cardId: String,
            @Body request: LoadAccountRequest
    ): Completable

}
