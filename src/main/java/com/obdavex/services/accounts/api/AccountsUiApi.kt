/*
 * Reads and updates the UI settings of accounts through the ui/accounts paths. Every endpoint
 * carries the authorization-required header. Both updates use PUT and return Completable, so no
 * body comes back.
 */
package com.obdavex.services.accounts.api

import com.obdavex.services.accounts.api.model.AccountUiApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountsUiApi {
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("ui/accounts")
    fun accounts(): Single<List<AccountUiApiModel>>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("ui/accounts/{id}")
    fun accountById(@Path("id") id: String): Single<AccountUiApiModel>

    /**
     * Sends the whole list in a single request body, while changeAccount updates one account by
     * id.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @PUT("ui/accounts")
    fun changeAccounts(@Body uis: List<AccountUiApiModel>): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @PUT("ui/accounts/{id}")
    fun changeAccount(@Path("id") id: String, @Body model: AccountUiApiModel): Completable
}
