/*
 * Passes the repository call on to the injected data source.
 */
package com.obdavex.d.serviceState

import io.reactivex.Completable
import javax.inject.Inject

class ServiceStateDelegate @Inject constructor(
        private val serviceStateDataSource: ServiceStateDataSource) : ServiceStateRepository {

    override fun checkServiceState(): Completable = serviceStateDataSource.checkServiceState()

}
