/*
 * Checks the service state remotely, identified by the client id.
 */
package com.obdavex.d.serviceState

import com.obdavex.services.serviceState.api.ServiceStateApi
import io.reactivex.Completable
import io.reactivex.Scheduler
import com.obdavex.d.signUp.ClientId
import javax.inject.Inject

class ServiceStateRemoteDataSource @Inject constructor(
        private val serviceStateApi: ServiceStateApi,
        private val networkScheduler: Scheduler,
        @ClientId private val clientId: String) : ServiceStateRepository {

    override fun checkServiceState(): Completable {
        // Sends the client id, and subscribeOn moves the request onto the network scheduler.
        return serviceStateApi.checkState(clientId)
                .subscribeOn(networkScheduler)
    }

}
