/*
 * Retrofit endpoints that return the global action permissions tree and the UI actions model as
 * RxJava Singles.
 */
package com.obdavex.services.actions.api

import com.obdavex.services.accounts.api.model.UiActionsApiModel
import com.obdavex.services.actions.api.model.GlobalActionsApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface ActionsApi {

    /**
     * Both calls carry the same custom header, which marks them as requiring authorization.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("actions")
    fun getActions(): Single<GlobalActionsApiModel>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("ui/actions")
    fun uiActions(): Single<UiActionsApiModel>

}
