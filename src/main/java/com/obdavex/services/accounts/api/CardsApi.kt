/*
 * Declares the Retrofit card-management endpoints: ordering, activation, blocking, closing,
 * reissue, security info, PIN handling and loading. Every endpoint carries the
 * authorization-required header. Most of them return Completable, and only the security info and
 * PIN reads return a parsed body.
 */
package com.obdavex.services.accounts.api

import com.obdavex.services.accounts.api.model.CardActivationRequestApiModel
import com.obdavex.services.accounts.api.model.ChangePinRequestApiModel
import com.obdavex.services.accounts.api.model.GetPinRequestApiModel
import com.obdavex.services.accounts.api.model.GetPinResponseApiModel
import com.obdavex.services.accounts.api.model.LoadCardRequest
import com.obdavex.services.accounts.api.model.OrderCardRequest
import com.obdavex.services.accounts.api.model.SecurityCardInfoApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardsApi {

    /**
     * Uses the v2 path, while every other card path here has no version.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("v2/cards")
    fun orderCard(
            @Body orderCardRequest: OrderCardRequest
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/activate")
    fun activateCard(
            @Path("id") cardId: String,
            @Body model: CardActivationRequestApiModel
    ): Completable

    /**
     * Blocking and unblocking take only the card id in the path and send no body.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/block")
    fun block(
            @Path("id") cardId: String
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/close")
    fun closeCard(
            @Path("id") cardId: String
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/reissue")
    fun reissueCard(
            @Path("id") cardId: String
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("cards/{id}/security")
    fun getCardSecurityInfo(
            @Path("id") id: String
    ): Single<SecurityCardInfoApiModel>

    /**
     * This PUT and the POST in getCardPin share the path cards/{id}/pin. The HTTP method alone
     * decides whether the PIN is changed or fetched.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @PUT("cards/{id}/pin")
    fun changePin(
            @Path("id") cardId: String,
            @Body request: ChangePinRequestApiModel
    ): Completable

    /**
     * Uses POST rather than GET because the request needs a body.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/pin")
    fun getCardPin(
            @Path("id") id: String,
            @Body request: GetPinRequestApiModel
    ): Single<GetPinResponseApiModel>

    /**
     * Loads the card from the given account. AccountsApi.load mirrors this with the account first
     * and the card second.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/load/{accountId}")
    fun load(
            @Path("id") cardId: String,
            @Path("accountId") accountId: String,
            @Body request: LoadCardRequest
    ): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("cards/{id}/unblock")
    fun unblock(
            @Path("id") cardId: String
    ): Completable
}
