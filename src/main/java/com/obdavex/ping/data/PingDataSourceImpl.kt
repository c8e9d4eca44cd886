/*
 * Fetches the WhoAmI response from the API, maps it into the domain WhoAmI through
 * PingMapFunction, and subscribes on the network scheduler.
 */
package com.obdavex.ping.data

import com.obdavex.model.ping.WhoAmI
import com.obdavex.services.ping.api.PingApi
import com.obdavex.services.ping.api.model.PingMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

internal class PingDataSourceImpl(
    private val api: PingApi,
    private val network: Scheduler,
    private val pingMapper: PingMapper
) : PingDataSource {

    override fun ping(): Completable {
        // Ping reuses whoAmI, so it fails exactly when whoAmI fails and drops the value.
        return whoAmI().ignoreElement()
    }

    override fun whoAmI(): Single<WhoAmI> {
        return api.whoAmI()
            .map(PingMapFunction(pingMapper::map))
            .subscribeOn(network)
    }
}
