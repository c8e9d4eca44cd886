/*
 * Declares resetting stored app data and asking whether a reset is due.
 */
package com.obdavex.reset

import io.reactivex.Completable
import io.reactivex.Single

interface ResetFacade {

    fun reset(): Completable

    fun isResetDue(timestamp: Long): Single<Boolean>
}
