/*
 * Declares one Retrofit GET that carries the authorization-required header and returns an RxJava
 * Single holding the parsed whoami reply.
 */
package com.obdavex.services.ping.api

import com.obdavex.services.ping.api.model.WhoAmIResponseApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface PingApi {

  @GET("ping/whoami")
  @Headers("XXX-Obdavex-Authorization-Required: true")
  fun whoAmI(): Single<WhoAmIResponseApiModel>
}
