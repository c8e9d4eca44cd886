/*
 * Contract for scheduling, suspending and running the global data sync.
 */
package com.obdavex.core.dashboard

import io.reactivex.Completable

interface Synchronizer {

    fun scheduleSync()

    fun setSuspended(value: Boolean)

    fun syncAll(): Completable
}
