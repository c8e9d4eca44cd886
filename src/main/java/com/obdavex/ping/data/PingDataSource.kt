/*
 * Declares a Completable ping and a Single WhoAmI lookup.
 */
package com.obdavex.ping.data

import com.obdavex.model.ping.WhoAmI
import io.reactivex.Completable
import io.reactivex.Single

interface PingDataSource {

    fun ping(): Completable

    fun whoAmI(): Single<WhoAmI>
}
