/*
 * Turns each emission of the service state stream into a force-update flag; equal consecutive
 * values are not collapsed, so subscribers see repeats.
 */
package com.obdavex.domain.serviceState

import io.reactivex.Observable

class ForceUpdateUseCaseImpl(
        private val serviceStateUseCase: ServiceStateUseCase
) : ForceUpdateUseCase {

    override fun isInForceUpdateStream(periodSeconds: Int): Observable<Boolean> {
        return serviceStateUseCase.serviceStateStream(periodSeconds)
                .map(ForceUpdateFilter)
    }

}
