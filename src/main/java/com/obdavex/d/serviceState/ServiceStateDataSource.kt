/*
 * Checks the service state as a Completable that only succeeds or fails.
 */
package com.obdavex.d.serviceState

import io.reactivex.Completable

interface ServiceStateDataSource {

    fun checkServiceState(): Completable

}
