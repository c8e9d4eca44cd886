/*
 * Calls the bonus withdrawal endpoint with no body and no result.
 */
package com.obdavex.services.accounts.api

import io.reactivex.Completable
import retrofit2.http.Headers
import retrofit2.http.POST

interface BonusAccountApi {

    @POST("bonus/withdraw")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun withdraw(): Completable

}
