/*
 * Chooses the refresh request at subscription time: a ping while the user session is active,
 * otherwise a direct service state check.
 */
package com.obdavex.domain.serviceState

import io.reactivex.CompletableSource
import java.util.concurrent.Callable

internal class RefreshStateCallable(
        private val service: ServiceStateUseCaseImpl
) : Callable<CompletableSource> {

    override fun call(): CompletableSource {
        return if (service.userSession.isSessionActive()) service.pingService.ping()
        else service.serviceStateService.checkServiceState()
    }
}
