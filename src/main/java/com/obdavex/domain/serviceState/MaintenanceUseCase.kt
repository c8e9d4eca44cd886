/*
 * Exposes a polled stream telling whether the service is in maintenance.
 */
package com.obdavex.domain.serviceState

import io.reactivex.Observable

interface MaintenanceUseCase {
    fun isInMaintenanceStateStream(periodSeconds: Int = 30): Observable<Boolean>
}
