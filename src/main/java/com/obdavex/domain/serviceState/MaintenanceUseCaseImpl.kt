/*
 * Turns each service state emission into a maintenance flag and emits repeats as they come;
 * polling runs every periodSeconds, default 30.
 */
package com.obdavex.domain.serviceState

import io.reactivex.Observable

class MaintenanceUseCaseImpl(
        private val serviceStateUseCase: ServiceStateUseCase
) : MaintenanceUseCase {

    override fun isInMaintenanceStateStream(periodSeconds: Int): Observable<Boolean> {
        return serviceStateUseCase.serviceStateStream(periodSeconds)
                .map(MaintenanceFilter)
    }

}
